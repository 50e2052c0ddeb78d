/*
 * Configures an AbstractWaybillServlet subclass by overriding two hooks, the receipt URL pattern
 * and the document type, both returned as constant strings.
 */
package es.zensavia.http;

import javax.servlet.annotation.MultipartConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultipartConfig
@Deprecated
public class WaybillActServlet extends AbstractWaybillServlet
{
	/**
	 * {@link org.slf4j.Logger Logger} для этого класса
	 */
	private static final Logger log = LoggerFactory.getLogger(WaybillActServlet.class);
	
	// шаблон URL квитанции
	@Override
	public final String getResponseTemplate()
	{
		// The three numbered placeholders sit in the host, port and path-segment positions of the
		// URL.
		return "http://{0}:{1}/opt/out/waybill/{2}/rcpt";
	}

	// тип документа
	@Override
	public final String getDocumentType()
	{
		return "WayBillAct";
	}
}
