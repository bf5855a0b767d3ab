package digital.wmt.mobile.android.kuathletics.util

import androidx.paging.PagedList
import digital.wmt.mobile.android.kuathletics.data.Pagination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches pages from the server when a paged list from the database runs out: page 1 when the
 * list is empty, the next page when its last item is shown, until the last page is reached.
 */
abstract class PagedBoundaryCallback<T : Any>(private val scope: CoroutineScope) :
    PagedList.BoundaryCallback<T>() {

    abstract fun getPage(item: T): Long?
    abstract fun getPagesTotal(item: T): Long?
    abstract suspend fun getLastKnownPage(): Pagination?
    abstract suspend fun fetchNewsFromServer(page: Long)

    override fun onZeroItemsLoaded() {
        scope.launch { fetchNewsFromServer(1) }
    }

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        scope.launch {
            var page = getPage(itemAtEnd)
            var pagesTotal = getPagesTotal(itemAtEnd)
            // An item without page data falls back to the last page stored for the query.
            if (page == null || pagesTotal == null) {
                // Nothing stored for the query yet (the rows came from another query): start at page 1.
                val lastKnown = getLastKnownPage() ?: return@launch fetchNewsFromServer(1)
                page = page ?: lastKnown.page
                pagesTotal = pagesTotal ?: lastKnown.totalPages
            }
            if (page < pagesTotal) fetchNewsFromServer(page + 1)
        }
    }
}
