/*
 * Pairs a city id with a ticket id as a Gson-mapped value object; two favorites are equal when
 * both ids match. The no-argument constructor passes mask 3, so both ids default to 0.
 */
package it.dalvara.windmanager.model.ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TicketFavorite {

    @Expose
    @SerializedName("cityId")
    private int cityId;
    @Expose
    @SerializedName("ticketId")
    private int ticketId;

    public TicketFavorite(int cityId, int ticketId) {
        this.cityId = cityId;
        this.ticketId = ticketId;
    }

    public TicketFavorite(int cityId, int ticketId, int i, DefaultConstructorMarker eVar) {
        // Bit 1 replaces cityId with 0 and bit 2 replaces ticketId with 0.
        this((i & 1) != 0 ? 0 : cityId, (i & 2) != 0 ? 0 : ticketId);
    }

    public TicketFavorite() {
        this(0, 0, 3, (DefaultConstructorMarker) null);
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final int getTicketId() {
        return this.ticketId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof TicketFavorite) {
            if ((this.cityId == ((TicketFavorite) other).cityId) && (this.ticketId == ((TicketFavorite) other).ticketId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // e.g. cityId 2 and ticketId 7 hash to 69; distinct pairs can collide, as (0,31) and (1,0)
        // both give 31, and large ids wrap silently on int overflow.
        return this.cityId * 31 + this.ticketId;
    }

    @Override
    public String toString() {
        return "MyTicketFavorite(cityId=" + this.cityId + ", ticketId=" + this.ticketId + ")";
    }
}
