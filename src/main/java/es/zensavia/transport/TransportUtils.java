/*
 * Two helpers: the client-supplied file name of a multipart part, and whether a certificate's
 * validity period covers the current time.
 */
package es.zensavia.transport;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.servlet.http.Part;

/**
 * Файл запроса и сертификат подписи
 */
public class TransportUtils {

    /** Имя переданного файла */
    public static String getFileName(Part part) {
        return part.getSubmittedFileName();
    }

    /** Сертификат действует сейчас */
    public static boolean isValid(X509Certificate certificate) {
        try {
            // checkValidity throws for an expired certificate or one whose start lies ahead; both
            // cases give false.
            certificate.checkValidity();
            return true;
        } catch (CertificateExpiredException | CertificateNotYetValidException ex) {
            return false;
        }
    }
}
