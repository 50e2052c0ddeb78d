/*
 * Validates an XML document against an XSD loaded from the classpath; the schema path can be
 * switched to the trace schema, and an instance keeps that choice for every later validate call.
 */
package es.zensavia.transport;

import es.zensavia.transport.util.DocumentBuilders;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Проверка XML документа схемой из ресурсов
 */
public class SchemaValidator {

    private String schema = "/xsd/Documents.xsd";

    /** Документы прослеживаемости (Trace) проверяются своей схемой */
    public void useTraceSchema() {
        schema = "/xsd/Trace.xsd";
    }

    public void validate(InputStream in) throws SAXException, IOException, ParserConfigurationException {
        validate(DocumentBuilders.newDocumentBuilder().parse(in));
    }

    /** Бросает SAXException, если документ не соответствует схеме */
    public void validate(Document document) throws SAXException, IOException {
        // The schema is compiled anew on every call from the path current at that moment, so
        // useTraceSchema must be called first.
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(SchemaValidator.class.getResource(schema))
                .newValidator().validate(new DOMSource(document));
    }
}
