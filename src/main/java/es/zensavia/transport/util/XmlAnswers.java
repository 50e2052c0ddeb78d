/*
 * Builds the small XML replies the terminal sends back: each is a root element A with child
 * elements in the order given, written as a UTF-8 string, indented if asked. document makes the
 * root and its children from name and text pairs, add appends one child, and write turns the tree
 * into text; the public methods only choose names and texts.
 */
package es.zensavia.transport.util;

import java.io.StringWriter;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XML ответы внешнему источнику
 */
public final class XmlAnswers {

    private XmlAnswers() {
    }

    /** Новый идентификатор документа */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static String toBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Ответ на принятый документ: его UUID или адрес квитанции и подпись */
    public static String answer(String sign, String url, boolean indent) throws ParserConfigurationException, TransformerException {
        // url comes before sign, so answer("abc", "u", false) gives
        // <A><url>u</url><sign>abc</sign></A> after the XML declaration.
        return write(document("url", url, "sign", sign), indent);
    }

    /** Ответ с текстом ошибки */
    public static String error(String message) {
        try {
            // Checked failures are wrapped as IllegalStateException, so callers on error paths
            // need no extra catch.
            return write(document("error", message), false);
        } catch (ParserConfigurationException | TransformerException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Список документов: адрес каждого с его атрибутами */
    public static String list(Map<String, Map<String, String>> urls, boolean indent) throws ParserConfigurationException, TransformerException {
        Document document = document();
        for (Map.Entry<String, Map<String, String>> entry : urls.entrySet()) {
            Element url = add(document, "url", entry.getKey());
            // Each inner entry becomes an attribute of that url element, so {"u1": {"state": "0"}}
            // gives <url state="0">u1</url>.
            entry.getValue().forEach(url::setAttribute);
        }
        return write(document, indent);
    }

    /** Результат проверки документа: терминал, состояние и коды ошибок */
    public static String checkResult(String terminal, String status, List errors) throws ParserConfigurationException, TransformerException {
        Document document = document("terminal", terminal, "status", status);
        for (Object error : errors) {
            // Each list entry becomes its own error element through String.valueOf, so a null
            // entry is written as the text null.
            add(document, "error", String.valueOf(error));
        }
        return write(document, false);
    }

    /** Квитанция о результате обработки документа */
    public static String receipt(String replyId, String type, String result) throws ParserConfigurationException, TransformerException {
        return write(document("replyId", replyId, "type", type, "result", result), false);
    }

    private static Document document(String... namesAndTexts) throws ParserConfigurationException {
        Document document = DocumentBuilders.newDocumentBuilder().newDocument();
        document.appendChild(document.createElement("A"));
        // Arguments are read as name and text pairs; an odd count makes the last name read past
        // the array end.
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            add(document, namesAndTexts[i], namesAndTexts[i + 1]);
        }
        return document;
    }

    private static Element add(Document document, String name, String text) {
        Element element = document.createElement(name);
        // Text is set as content, not parsed, so < or & in it are escaped on output.
        element.setTextContent(text);
        document.getDocumentElement().appendChild(element);
        return element;
    }

    private static String write(Document document, boolean indent) throws TransformerException {
        // A new transformer on each call keeps writing free of shared state between threads.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(out));
        return out.toString();
    }
}
