package org.belmezo.mime.nativeimpl;

import ballerina.mime._1_0_0.___init;
import jakarta.mail.Header;
import jakarta.mail.MessagingException;
import jakarta.mail.internet.ContentType;
import jakarta.mail.internet.InternetHeaders;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.internet.ParameterList;
import jakarta.mail.internet.ParseException;
import jakarta.mail.util.ByteArrayDataSource;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.UUID;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Natives that set an entity's body and read it as an io channel or as multipart body parts, and
 * parse media types. The body is kept as native data of the entity: a {@link JsonBody}, an
 * XMLValue, a string, a byte[], an io ReadableByteChannel (read once, then kept as its bytes) or an
 * Entity[] of body parts. The setters also set the entity's media type (field cType); the charset
 * parameter of that media type (UTF-8 when absent) turns text into bytes and back. Multipart bodies
 * are written and parsed with Jakarta Mail.
 */
public final class MimeEntityBody {
    /**
     * This is the native-data key for the body. Each setter replaces what is stored under it, so
     * an entity holds one body at a time.
     */
    private static final String BODY = "bodyContent";

    /** A JSON body, kept apart from a text body since a JSON string is also a string. */
    static final class JsonBody {
        final Object value;

        JsonBody(Object value) {
            this.value = value;
        }
    }

    /** A multipart body written with the boundary of the entity's media type. */
    private static final class Multipart extends MimeMultipart {
        Multipart(String contentType) {
            // MimeMultipart writes its boundary from contentType, so setting it here makes the
            // parts use the entity's boundary and not a generated one.
            this.contentType = contentType;
        }
    }

    private MimeEntityBody() {
    }

    public static void setJson(ObjectValue entity, Object json, BString contentType) {
        // The media type is parsed before anything is stored, so a bad content type panics and
        // leaves the old body and cType in place.
        setBody(entity, new JsonBody(json), mediaTypeOrPanic(contentType));
    }

    public static void setXml(ObjectValue entity, XMLValue xml, BString contentType) {
        setBody(entity, xml, mediaTypeOrPanic(contentType));
    }

    public static void setText(ObjectValue entity, BString text, BString contentType) {
        setBody(entity, text, mediaTypeOrPanic(contentType));
    }

    public static void setByteArray(ObjectValue entity, ArrayValue bytes, BString contentType) {
        // The body is stored as a Java byte[], not as the ArrayValue, so bytes() can return it
        // directly.
        setBody(entity, bytes.getBytes(), mediaTypeOrPanic(contentType));
    }

    public static void setByteChannel(ObjectValue entity, ObjectValue channel, BString contentType) {
        // The channel is stored unread; bytes() reads it the first time bytes are needed.
        setBody(entity, channel, mediaTypeOrPanic(contentType));
    }

    /** The parts become the body; a media type without a boundary gets a new one. */
    public static void setBodyParts(ObjectValue entity, ArrayValue bodyParts, BString contentType) {
        ObjectValue mediaType = mediaTypeOrPanic(contentType);
        MapValue parameters = (MapValue) mediaType.get(StringUtils.fromString("parameters"));
        BString boundary = (BString) ___init.BOUNDARY;
        if (!parameters.containsKey(boundary)) {
            // The boundary is 32 hex digits: a random UUID with its 4 dashes taken out (36 - 4 =
            // 32). A boundary the caller already gave is kept.
            parameters.put(boundary, StringUtils.fromString(UUID.randomUUID().toString().replace("-", "")));
        }
        // The boundary goes into the stored media type's parameters, so it stays with cType.
        setBody(entity, bodyParts, mediaType);
    }

    /** The io channel that was set as the body, or a new one over the body's bytes; or a ParserError. */
    public static Object getByteChannel(ObjectValue entity) {
        Object body = body(entity);
        // A channel body is returned itself, unread. Once bytes() has read it, the body is a
        // byte[], and a new channel is made over those bytes.
        if (body instanceof ObjectValue) {
            return body;
        }
        try {
            return ByteChannelUtils.readableChannel(bytes(entity));
        } catch (Exception e) {
            return parserError("byte channel", e);
        }
    }

    /** The body parts that were set, or those parsed from a multipart body; or a ParserError. */
    public static Object getBodyParts(ObjectValue entity) {
        Object body = body(entity);
        // Parts set through setBodyParts come back as the same array, without re-parsing.
        if (body instanceof ArrayValue) {
            return body;
        }
        try {
            return decodeParts(bytes(entity), contentTypeText(entity));
        } catch (Exception e) {
            return parserError("body parts", e);
        }
    }

    /** An io channel holding the encoded multipart body; or a ParserError. */
    public static Object getBodyPartsAsChannel(ObjectValue entity) {
        try {
            byte[] bytes = bytes(entity);
            // bytes() runs first and may replace a channel body with a byte[], so this check sees
            // what is stored now.
            if (!(body(entity) instanceof ArrayValue)) {
                // A body that is no set of parts must at least parse as one.
                decodeParts(bytes, contentTypeText(entity));
            }
            return ByteChannelUtils.readableChannel(bytes);
        } catch (Exception e) {
            return parserError("body parts", e);
        }
    }

    /** A MediaType object for the text, or an InvalidContentTypeError. */
    public static Object getMediaType(BString contentType) {
        try {
            return mediaType(contentType.getValue());
        } catch (ParseException e) {
            return error(___init.$type$InvalidContentTypeError,
                    "invalid content type '" + contentType.getValue() + "': " + e.getMessage());
        }
    }

    static ObjectValue mediaType(String text) throws ParseException {
        ContentType parsed = new ContentType(text);
        ObjectValue mediaType = createObject("MediaType");
        String subType = parsed.getSubType();
        mediaType.set(StringUtils.fromString("primaryType"), StringUtils.fromString(parsed.getPrimaryType()));
        mediaType.set(StringUtils.fromString("subType"), StringUtils.fromString(subType));
        // For example, the subtype "vnd.api+json" gives the suffix "json", "a+b+c" gives "c", and
        // "plain" gives "".
        mediaType.set(StringUtils.fromString("suffix"),
                StringUtils.fromString(subType.contains("+") ? subType.substring(subType.lastIndexOf('+') + 1) : ""));
        // A null skip keeps every parameter, including boundary and charset.
        putAll((MapValue) mediaType.get(StringUtils.fromString("parameters")), parsed.getParameterList(), null);
        return mediaType;
    }

    /** Puts the parameters into the map, leaving out those named in skip. */
    static void putAll(MapValue map, ParameterList parameters, java.util.Set<String> skip) {
        if (parameters == null) {
            return;
        }
        for (Enumeration<String> names = parameters.getNames(); names.hasMoreElements(); ) {
            String name = names.nextElement();
            if (skip == null || !skip.contains(name)) {
                map.put(StringUtils.fromString(name), StringUtils.fromString(parameters.get(name)));
            }
        }
    }

    private static ObjectValue mediaTypeOrPanic(BString contentType) {
        // getMediaType returns its error, while the setters must panic, so the error value is
        // thrown here.
        Object mediaType = getMediaType(contentType);
        if (mediaType instanceof ErrorValue) {
            throw (ErrorValue) mediaType;
        }
        return (ObjectValue) mediaType;
    }

    private static void setBody(ObjectValue entity, Object body, ObjectValue mediaType) {
        // The media type is stored with the body; charset() reads it later to turn text into bytes
        // and back.
        entity.set(StringUtils.fromString("cType"), mediaType);
        ((AbstractObjectValue) entity).addNativeData(BODY, body);
    }

    public static Object body(ObjectValue entity) {
        return ((AbstractObjectValue) entity).getNativeData(BODY);
    }

    /**
     * The body as bytes: text in the entity's charset, body parts encoded as multipart. A channel
     * body is read to its end and kept as its bytes from then on. No body is an IOException.
     */
    static byte[] bytes(ObjectValue entity) throws IOException, MessagingException {
        Object body = body(entity);
        if (body == null) {
            // This is an IOException so that callers' catch blocks turn a missing body into a
            // ParserError.
            throw new IOException("the entity has no body");
        }
        if (body instanceof byte[]) {
            return (byte[]) body;
        }
        if (body instanceof ObjectValue) {
            // A channel is read only once, so its bytes replace it as the body and later calls can
            // return them again.
            byte[] bytes = ByteChannelUtils.readAll((ObjectValue) body);
            ((AbstractObjectValue) entity).addNativeData(BODY, bytes);
            return bytes;
        }
        if (body instanceof ArrayValue) {
            // Parts are encoded again on every call; nothing is cached.
            return encodeParts(entity, (ArrayValue) body);
        }
        // The byte count depends on the charset: "é" is 2 bytes in UTF-8 and 1 in ISO-8859-1.
        return text(body).getBytes(charset(entity));
    }

    /** The text of a JSON, XML or string body. */
    static String text(Object body) {
        if (body instanceof JsonBody) {
            return StringUtils.getJsonString(((JsonBody) body).value);
        }
        return body instanceof BString ? ((BString) body).getValue() : body.toString();
    }

    /** The charset parameter of the entity's media type, UTF-8 when there is none. */
    static Charset charset(ObjectValue entity) {
        Object mediaType = entity.get(StringUtils.fromString("cType"));
        if (mediaType != null) {
            MapValue parameters = (MapValue) ((ObjectValue) mediaType).get(StringUtils.fromString("parameters"));
            Object charset = parameters.get(___init.CHARSET);
            if (charset != null) {
                // An unknown charset name throws IllegalArgumentException here; this method does
                // not catch it.
                return Charset.forName(((BString) charset).getValue());
            }
        }
        return StandardCharsets.UTF_8;
    }

    /** The entity's media type as text, "" when it has none. */
    private static String contentTypeText(ObjectValue entity) {
        Object mediaType = entity.get(StringUtils.fromString("cType"));
        // toString runs as a module method on the current strand. A nil cType gives "", which
        // decodeParts rejects as not multipart.
        return mediaType == null ? "" : ((BString) ((ObjectValue) mediaType).call(Scheduler.getStrand(), "toString")).getValue();
    }

    /**
     * Each part with its leading headers, every value of each, and its Content-Type, Content-Disposition,
     * Content-ID and Content-Length (when not -1) from its fields in place of headers of those names,
     * between lines of the boundary of the entity's media type.
     */
    private static byte[] encodeParts(ObjectValue entity, ArrayValue parts) throws IOException, MessagingException {
        // The boundary comes from the outer entity's media type, the one setBodyParts stores.
        MimeMultipart multipart = new Multipart(contentTypeText(entity));
        for (int i = 0; i < parts.size(); i++) {
            ObjectValue part = (ObjectValue) parts.getRefValue(i);
            InternetHeaders headers = new InternetHeaders();
            // A null position means the part's leading headers. They are copied so that the
            // Content-* settings below do not change the part's own headers.
            for (Enumeration<Header> all = EntityHeaders.headers(part, null).getAllHeaders(); all.hasMoreElements(); ) {
                Header header = all.nextElement();
                headers.addHeader(header.getName(), header.getValue());
            }
            String contentType = contentTypeText(part);
            if (!contentType.isEmpty()) {
                // setHeader replaces a copied Content-Type header, so the field wins.
                headers.setHeader("Content-Type", contentType);
            }
            Object disposition = part.get(StringUtils.fromString("cDisposition"));
            if (disposition != null) {
                headers.setHeader("Content-Disposition",
                        ContentDisposition.convertContentDispositionToString((ObjectValue) disposition).getValue());
            }
            String contentId = ((BString) part.get(StringUtils.fromString("cId"))).getValue();
            if (!contentId.isEmpty()) {
                headers.setHeader("Content-ID", contentId);
            }
            // This needs cLength to hold an int. A negative value, such as -1, adds no header.
            long contentLength = (Long) part.get(StringUtils.fromString("cLength"));
            if (contentLength >= 0) {
                headers.setHeader("Content-Length", Long.toString(contentLength));
            }
            // A part with no body gets zero bytes. Otherwise bytes() supplies them, and it encodes
            // nested parts the same way.
            multipart.addBodyPart(new MimeBodyPart(headers, body(part) == null ? new byte[0] : bytes(part)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        multipart.writeTo(out);
        return out.toByteArray();
    }

    /** The parts of a multipart body as entities with their headers, content fields and bytes. */
    private static ArrayValue decodeParts(byte[] body, String contentType) throws IOException, MessagingException {
        // This check runs first so a non-multipart type fails with a plain message. Lower-casing
        // accepts "Multipart/Mixed".
        if (!contentType.toLowerCase().startsWith("multipart/")) {
            throw new MessagingException("the content type '" + contentType + "' is not multipart");
        }
        // Jakarta Mail takes the boundary from contentType and parses the body when getCount is
        // first called.
        MimeMultipart multipart = new MimeMultipart(new ByteArrayDataSource(body, contentType));
        ArrayValue parts = new ArrayValueImpl(new BArrayType(___init.$type$Entity), 0, null);
        for (int i = 0; i < multipart.getCount(); i++) {
            MimeBodyPart bodyPart = (MimeBodyPart) multipart.getBodyPart(i);
            ObjectValue part = createObject("Entity");
            InternetHeaders headers = EntityHeaders.headers(part, null);
            for (Enumeration<Header> all = bodyPart.getAllHeaders(); all.hasMoreElements(); ) {
                Header header = all.nextElement();
                headers.addHeader(header.getName(), header.getValue());
            }
            String partType = bodyPart.getHeader("Content-Type", null);
            // A part without a Content-Type gets a nil cType. An unparsable one throws a
            // ParseException out to the caller.
            part.set(StringUtils.fromString("cType"), partType == null ? null : mediaType(partType));
            String disposition = bodyPart.getHeader("Content-Disposition", null);
            if (disposition != null) {
                part.set(StringUtils.fromString("cDisposition"),
                        ContentDisposition.getContentDispositionObject(StringUtils.fromString(disposition)));
            }
            if (bodyPart.getContentID() != null) {
                part.set(StringUtils.fromString("cId"), StringUtils.fromString(bodyPart.getContentID()));
            }
            String contentLength = bodyPart.getHeader("Content-Length", null);
            if (contentLength != null) {
                // trim() allows spaces around the number. A value that is not a number throws
                // NumberFormatException, which getBodyParts reports as a ParserError.
                part.set(StringUtils.fromString("cLength"), Long.parseLong(contentLength.trim()));
            }
            ((AbstractObjectValue) part).addNativeData(BODY, bodyPart.getInputStream().readAllBytes());
            // The bytes just stored come from getInputStream, which undoes any
            // Content-Transfer-Encoding of the part.
            parts.append(part);
        }
        return parts;
    }

    static ErrorValue parserError(String what, Exception e) {
        return error(___init.$type$ParserError, "error occurred while extracting " + what + " from the entity: "
                + (e.getMessage() != null ? e.getMessage() : e.getClass().getName()));
    }

    /** A mime error of the type, with the message and an empty read-only detail map. */
    static ErrorValue error(BType type, String message) {
        return BallerinaErrors.createError(type, message);
    }

    /** A new mime object of the named type, its init run on the calling strand. */
    static ObjectValue createObject(String typeName) {
        Strand strand = Scheduler.getStrand();
        // When there is no current strand, the scheduler and strand are passed as null.
        return ValueCreator.getValueCreator("ballerina", "mime", "1.0.0").createObjectValue(typeName,
                strand != null ? strand.scheduler : null, strand, null, new Object[0]);
    }
}
