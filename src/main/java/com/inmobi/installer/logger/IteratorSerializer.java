/*
 * Jackson serializer that writes an Iterator as a JSON array by draining it. withResolved and
 * _withValueTypeSerializer return copies that hold a resolved property, element serializer, value
 * type serializer or unwrap setting, and serialize reads those fields. An iterator can be walked
 * only once, so serializing leaves it at its end.
 */
package com.inmobi.installer.logger;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.databind.ser.std.AsArraySerializerBase;
import java.io.IOException;

import java.util.Iterator;

@JacksonStdImpl
public final class IteratorSerializer extends AsArraySerializerBase<Iterator<?>>
{
    
    public IteratorSerializer(JavaType elemType, boolean staticTyping, TypeSerializer vts) {
        super(Iterator.class, elemType, staticTyping, vts, null);
    }

    @SuppressWarnings("unchecked")
    public IteratorSerializer(IteratorSerializer src, BeanProperty property,
            TypeSerializer vts, JsonSerializer<?> valueSerializer, Boolean unwrapSingle) {
        super(src, property, vts, valueSerializer, unwrapSingle);
    }

    @Override
    public boolean isEmpty(SerializerProvider prov, Iterator<?> value) {
        // Null counts as empty, and so does an iterator with no next element; hasNext only looks
        // ahead and takes no element.
        return (value == null) || !value.hasNext();
    }

    /**
     * Always false, and the class is final, so the unwrapping branch in serialize is never taken
     * and output is always wrapped in an array.
     */
    public boolean hasSingleElement(Iterator<?> value) { return false; }

    @Override
    public final void serialize(Iterator<?> value, JsonGenerator gen, SerializerProvider provider) throws IOException
    {
        // Unwrapping needs a single-element value, plus either an explicit TRUE setting or an
        // unset setting with WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED enabled.
        if ((_unwrapSingle == null && provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)
                || _unwrapSingle == Boolean.TRUE)
                && hasSingleElement(value)) {
            serializeContents(value, gen, provider);
            return;
        }
        // For example, an iterator over 1, "a" and null produces [1,"a",null].
        gen.writeStartArray();
        serializeContents(value, gen, provider);
        gen.writeEndArray();
    }

    @Override
    public void serializeContents(Iterator<?> value, JsonGenerator jgen, SerializerProvider provider) throws IOException
    {
        // An empty iterator writes nothing here, so serialize emits [].
        if (value.hasNext()) {
            TypeSerializer typeSer = _valueTypeSerializer;

            Class<?> prevClass = null;
            JsonSerializer<Object> prevSer = null;
            do {
                Object elem = value.next();
                // Nulls go to the provider's null serializer and never need an element serializer
                // lookup.
                if (elem == null) {
                    provider.defaultSerializeNull(jgen);
                } else {
                    JsonSerializer<Object> ser = _elementSerializer;
                    // Only the previous class is kept, not a cache, so elements of classes String,
                    // String, Integer, String cause three lookups.
                    if (ser == null) {
                        // look the serializer up again only when the element class changes
                        Class<?> cc = elem.getClass();
                        if (cc != prevClass) {
                            prevSer = provider.findValueSerializer(cc, _property);
                            prevClass = cc;
                        }
                        ser = prevSer;
                    }
                    // With a value type serializer set, each element is written with its type
                    // information through serializeWithType.
                    if (typeSer == null) {
                        ser.serialize(elem, jgen, provider);
                    } else {
                    	ser.serializeWithType(elem, jgen, provider, typeSer);
                    }
                }
            } while (value.hasNext());
        }
    }

    @Override
    public IteratorSerializer withResolved(BeanProperty property,
            TypeSerializer vts, JsonSerializer<?> valueSer, Boolean unwrapSingle) {
        return new IteratorSerializer(this, property, vts, valueSer, unwrapSingle);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ContainerSerializer<?> _withValueTypeSerializer(TypeSerializer vts) {
        // Keeps the current property, element serializer and unwrap setting, and replaces only the
        // value type serializer.
        return new IteratorSerializer(this, _property, vts, _elementSerializer, _unwrapSingle);
    }
}
