// Stand-in for paging-runtime-ktx 2.1.2 (not served here): the same signature as its
// DataSource.Factory.toLiveData, built on LivePagedListBuilder from paging-runtime 2.1.2.
@file:JvmName("LivePagedListKt")

package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

@Suppress("RestrictedApi")
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, PagedList.Config.Builder().setPageSize(pageSize).build())
        .setInitialLoadKey(initialLoadKey)
        .setBoundaryCallback(boundaryCallback)
        .setFetchExecutor(fetchExecutor)
        .build()
