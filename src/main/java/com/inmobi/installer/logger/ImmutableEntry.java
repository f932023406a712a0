/*
 * A map entry with a fixed key and value. setValue always throws UnsupportedOperationException, so
 * the entry cannot change the pair.
 */
package com.inmobi.installer.logger;

import java.io.Serializable;

public final class ImmutableEntry<K, V> extends AbstractMapEntry<K, V> implements Serializable {

	public final K key;

	public final V value;

	public ImmutableEntry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final K getKey() {
		return key;
	}

	@Override
	public final V getValue() {
		return value;
	}

	@Override
	public final V setValue(V value) {
		throw new UnsupportedOperationException();
	}
}
