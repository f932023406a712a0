/*
 * Jackson deserializer that turns a JSON string into a java.nio Path. Text with a colon is read as
 * a URI; any other text is read as a plain path.
 */
package com.inmobi.installer.logger;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathDeserializer extends StdScalarDeserializer<Path> {

    public PathDeserializer() { super(Path.class); }

    @Override
    public Path deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        if (!p.hasToken(JsonToken.VALUE_STRING)) {
            // Non-string tokens are passed to the context's unexpected-token handling instead of
            // being converted.
            return (Path) ctxt.handleUnexpectedToken(Path.class, p);
        }

        String str = p.getText();
        // Without a scheme separator the text is a plain file system path.
        if (str.indexOf(':') < 0) {
            return Paths.get(str);
        }

        try {
            return Paths.get(new URI(str));
        } catch (URISyntaxException e) {
            // Only malformed URI syntax is routed to the context; exceptions from Paths.get itself
            // propagate to the caller.
            return (Path) ctxt.handleInstantiationProblem(this.handledType(), str, e);
        }
    }

}
