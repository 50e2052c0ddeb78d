package es.zensavia.transport;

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
public class n {

    private String schema = "/xsd/Documents.xsd";

    /** Документы прослеживаемости (Trace) проверяются своей схемой */
    public void a() {
        schema = "/xsd/Trace.xsd";
    }

    public void a(Document document) throws SAXException, IOException {
        b(document);
    }

    public void a(InputStream in) throws SAXException, IOException, ParserConfigurationException {
        a(es.zensavia.transport.util.j.a().parse(in));
    }

    /** Бросает SAXException, если документ не соответствует схеме */
    public void b(Document document) throws SAXException, IOException {
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(n.class.getResource(schema))
                .newValidator().validate(new DOMSource(document));
    }
}
