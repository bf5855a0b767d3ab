/*
 * A Room result row that pairs a stored sport event with its sport, joined through the
 * EventSportItemCrossRef table from eventId to sportId. As a HomeItem it stands for an event row:
 * getEvent returns the row itself and the other getters return null.
 */
package digital.wmt.mobile.android.kuathletics.data;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import digital.wmt.mobile.android.kuathletics.home.HomeItem;
import digital.wmt.mobile.android.kuathletics.home.LiveEvent;

public final class EventWithCategory implements HomeItem {
    @Embedded
    public SportEvent event;

    /**
     * Follows events.eventId through the cross-ref table to sports.sportId to fill a single
     * SportItem.
     */
    @Relation(parentColumn = "eventId", entityColumn = "sportId",
            associateBy = @Junction(EventSportItemCrossRef.class))
    public SportItem category;

    public EventWithCategory(SportEvent event, SportItem category) {
        this.event = event;
        this.category = category;
    }

    @Override
    public HeaderStub getTopEventsHeader() {
        return null;
    }

    @Override
    public AdStub getAd() {
        return null;
    }

    @Override
    public LiveEvent getLiveEvent() {
        return null;
    }

    @Override
    public SportItemWithSingleNews getSportItem() {
        return null;
    }

    @Override
    public EventWithCategory getEvent() {
        return this;
    }

    // The wrapped event itself; getEvent() is taken by HomeItem
    public SportEvent getEvent_2() {
        return event;
    }
}
