package digital.wmt.mobile.android.kuathletics.data;

import androidx.room.Embedded;

import digital.wmt.mobile.android.kuathletics.home.HomeItem;
import digital.wmt.mobile.android.kuathletics.home.LiveEvent;

/**
 * Home list row of a sport with its latest news item; count is the number of news rows the query
 * grouped for the sport. Only getSportItem returns non-null, which marks the row type.
 */
public final class SportItemWithSingleNews implements HomeItem {
    @Embedded
    public SportItem sportItem;

    @Embedded
    public News news;

    public int count;

    public SportItemWithSingleNews(SportItem sportItem, News news, int count) {
        this.sportItem = sportItem;
        this.news = news;
        this.count = count;
    }

    // The sport itself; getSportItem() is taken by HomeItem
    public SportItem getSportItem_2() {
        return sportItem;
    }

    @Override
    public SportItemWithSingleNews getSportItem() {
        return this;
    }

    @Override
    public AdStub getAd() {
        return null;
    }

    @Override
    public EventWithCategory getEvent() {
        return null;
    }

    @Override
    public LiveEvent getLiveEvent() {
        return null;
    }

    @Override
    public HeaderStub getTopEventsHeader() {
        return null;
    }
}
