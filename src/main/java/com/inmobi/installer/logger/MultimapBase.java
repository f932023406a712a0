/*
 * Base for map-backed multimaps that lazily creates and caches three views: the per-key collection
 * map (zzu), the values (zzt) and the key set (zzv). The map and key-set views are chosen by the
 * backing map's type (navigable, sorted or plain), so sorted backings keep their ordering and
 * navigation in the views. equals, hashCode and toString all go through the map view, so two
 * multimaps are equal when their key-to-collection maps are equal.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzgbq;

import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

public abstract class MultimapBase implements zzgbq {

    @CheckForNull
    public transient AsMapView asMap;
    @CheckForNull
    public transient KeySetView keySet;
    @CheckForNull
    public transient ValuesView values;

    @Override
    public final Map zzu() {
        Map result = this.asMap;
        if (result == null) {
            // The casts require the subclass to be a MultimapImpl that is also a MapBasedMultimap.
            // NavigableMap is tested before SortedMap because every navigable map is also sorted
            // and would otherwise get the weaker view.
            result = ((MultimapImpl) this).map instanceof NavigableMap ? new NavigableAsMapView((MapBasedMultimap) (MultimapImpl) this, (NavigableMap) ((MultimapImpl) this).map) : (((MultimapImpl) this).map instanceof SortedMap ? new SortedAsMapView((MapBasedMultimap) (MultimapImpl) this, (SortedMap) ((MultimapImpl) this).map) : new AsMapView((MapBasedMultimap) (MultimapImpl) this, ((MultimapImpl) this).map));
            this.asMap = (AsMapView) result;
        }

        return result;
    }


    @Override
    public final Collection zzt() {
        Collection result = this.values;
        if (result == null) {
            // The values view does not depend on the backing map type, so one view class serves
            // every case.
            result = new ValuesView((MapBasedMultimap) this);
            this.values = (ValuesView) result;
        }

        return result;
    }


    public final Set zzv() {
        Set result = this.keySet;
        if (result == null) {
            // Same backing-type selection as in zzu, applied here to the key set.
            result = ((MultimapImpl) this).map instanceof NavigableMap ? new NavigableKeySetView((MapBasedMultimap) (MultimapImpl) this, (NavigableMap) ((MultimapImpl) this).map) : (((MultimapImpl) this).map instanceof SortedMap ? new SortedKeySetView((MapBasedMultimap) (MultimapImpl) this, (SortedMap) ((MultimapImpl) this).map) : new KeySetView((MapBasedMultimap) (MultimapImpl) this, ((MultimapImpl) this).map));
            this.keySet = (KeySetView) result;
        }

        return result;
    }


    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof zzgbq) {
            zzgbq that = (zzgbq) object;
            return this.zzu().equals(that.zzu());
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // Hashing the same view that equals compares keeps equal multimaps at equal hash codes.
        return this.zzu().hashCode();
    }


    @Override
    public final String toString() {
        return this.zzu().toString();
    }

}
