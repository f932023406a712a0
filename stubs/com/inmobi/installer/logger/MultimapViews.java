// Stand-ins for internals of Guava's multimaps as copied into play-services-ads (which no registry
// serves), under the names the copied code gives them: a multimap over a map of keys to value
// collections, and its read-only views (key to collection, keys, all values).
package com.inmobi.installer.logger;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

/**
 * Multimap views that read through to a key-to-collection map; ValuesView flattens all value
 * collections in map order.
 */
abstract class MultimapImpl extends MultimapBase {
    public final Map map;

    MultimapImpl(Map map) {
        this.map = map;
    }
}

class MapBasedMultimap extends MultimapImpl {
    MapBasedMultimap(Map map) {
        super(map);
    }
}

class AsMapView extends AbstractMap {
    final MapBasedMultimap multimap;
    final Map submap;

    AsMapView(MapBasedMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        // Removal through these entries throws, unlike Guava's asMap view, which removes the key
        // from the multimap.
        return Collections.unmodifiableMap(submap).entrySet();
    }
}

class SortedAsMapView extends AsMapView {
    SortedAsMapView(MapBasedMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }
}

class NavigableAsMapView extends SortedAsMapView {
    NavigableAsMapView(MapBasedMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}

class KeySetView extends AbstractSet {
    final MapBasedMultimap multimap;
    final Map submap;

    KeySetView(MapBasedMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Iterator iterator() {
        // Removal throws here too, unlike Guava's keySet, and so does the iterator of ValuesView.
        return Collections.unmodifiableSet(submap.keySet()).iterator();
    }

    @Override
    public int size() {
        return submap.size();
    }
}

class SortedKeySetView extends KeySetView {
    SortedKeySetView(MapBasedMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }
}

class NavigableKeySetView extends SortedKeySetView {
    NavigableKeySetView(MapBasedMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}

class ValuesView extends AbstractCollection {
    final MapBasedMultimap multimap;

    ValuesView(MapBasedMultimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        Iterator<Collection> collections = ((Map<Object, Collection>) multimap.map).values().iterator();
        return new Iterator() {
            Iterator current = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!current.hasNext() && collections.hasNext()) {
                    current = collections.next().iterator();
                }
                return current.hasNext();
            }

            @Override
            public Object next() {
                hasNext();
                return current.next();
            }
        };
    }

    @Override
    public int size() {
        int size = 0;
        for (Object values : multimap.map.values()) {
            size += ((Collection) values).size();
        }
        return size;
    }
}
