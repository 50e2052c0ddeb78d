package es.zensavia.transport;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.servlet.http.Part;

/**
 * Файл запроса и сертификат подписи
 */
public class a_2 {

    /** Имя переданного файла */
    public static String a(Part part) {
        return part.getSubmittedFileName();
    }

    /** Сертификат действует сейчас */
    public static boolean b(X509Certificate certificate) {
        try {
            certificate.checkValidity();
            return true;
        } catch (CertificateExpiredException | CertificateNotYetValidException ex) {
            return false;
        }
    }
}
