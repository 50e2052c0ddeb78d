package es.zensavia.http;

import es.zensavia.transport.g;
import es.zensavia.transport.j;
import es.zensavia.transport.k;
import es.zensavia.transport.online.b;
import es.zensavia.transport.p;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import org.apache.commons.lang.StringUtils;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.util.Store;
import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

    private static final Logger a_3 = LoggerFactory.getLogger(ClientDocumentServlet.class);
    private g b_2 = j.a().d();
    private p c_2 = j.a().e();

    /**
     * Verificar la firma digital del documento y obtener el contenido
     *
     * @param signed Documento firmado
     * @return Contenido del documento
     */
    private static byte[] a(byte[] signed) {
        try {
            byte[] cms;
            CMSSignedData signedData;
            a_3.debug(c$ClientDocumentServlet$2.N(""), new String(signed));
            cms = b(signed);
            BouncyCastleProvider provider = new BouncyCastleProvider();
            signedData = new CMSSignedData(Base64.decode(cms));
            byte[] content;
            String contentStr;
            {
                ByteArrayOutputStream contentOuts = new ByteArrayOutputStream();
                signedData.getSignedContent().write(contentOuts);
                content = (byte[]) site$162(contentOuts);
                contentStr = new String(content, StandardCharsets.UTF_8);
                a_3.debug(c$ClientDocumentServlet$2.N(""), contentStr);
            }
            if (StringUtils.isBlank(contentStr)) {
                throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
            }
            Store certificates;
            SignerInformationStore signerStore;
            Collection<SignerInformation> signers;
            {
                certificates = signedData.getCertificates();
                signers = (signerStore = signedData.getSignerInfos()).getSigners();
            }
            Iterator iterator = signers.iterator();
            while (iterator.hasNext()) {
                try {
                    SignerInformation signer;
                    {
                        signer = (SignerInformation) iterator.next();
                        a_3.debug(c$ClientDocumentServlet$2.N(""),
                                site$163(c$ClientDocumentServlet$2.N(""),
                                        new Object[]{new BigInteger(1, signer.getSignature())}));
                    }
                    Collection<X509CertificateHolder> certCollection = certificates.getMatches(signer.getSID());
                    Iterator<X509CertificateHolder> certIt;
                    X509CertificateHolder clientCertificate = (certIt = certCollection.iterator()).next();
                    X509Certificate clientCertificateConverted = new JcaX509CertificateConverter().setProvider(provider).getCertificate(clientCertificate);
                    a_3.debug(c$ClientDocumentServlet$2.N(""), clientCertificateConverted);
                    {
                        a_3.debug(c$ClientDocumentServlet$2.N(""));
                    }
                    boolean verified = signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(provider).build(clientCertificateConverted));
                    if (verified) {
                        a_3.debug(c$ClientDocumentServlet$2.N(""));
                    } else {
                        throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
                    }
                } catch (CMSException | OperatorCreationException e) {
                    a_3.error(c$ClientDocumentServlet$2.N(""), e);
                    throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
                }
            }
            return content;
        } catch (CMSException | CertificateException | IOException e) {
            a_3.error(c$ClientDocumentServlet$2.N(""), e);
            throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
        }
    }

    /**
     * Extraer el cuerpo del documento: el valor entre los marcadores de una
     * línea, o si no lo hay, las líneas no vacías unidas
     *
     * @param signed Documento firmado
     * @return Cuerpo del documento
     */
    private static byte[] b(byte[] signed) throws IOException {
        try {
            ByteArrayInputStream streams = new ByteArrayInputStream(signed);
            Throwable streamsError = null;
            byte[] cms;
            foundInStream: {
                byte[] joined;
                joinedInStream: {
                    try {
                        try {
                            InputStreamReader streamr = new InputStreamReader(streams, StandardCharsets.UTF_8);
                            Throwable streamrError = null;
                            foundInReader: {
                                joinedInReader: {
                                    try {
                                        try {
                                            BufferedReader reader = new BufferedReader(streamr);
                                            Throwable readerError = null;
                                            foundInLines: {
                                                joinedInLines: {
                                                    try {
                                                        try {
                                                            StringBuilder sb = new StringBuilder();
                                                            boolean firstLine = true;
                                                            String start = c$ClientDocumentServlet$2.N("");
                                                            String end = c$ClientDocumentServlet$2.N("");
                                                            String startMimeBody = c$ClientDocumentServlet$2.N("");
                                                            while (true) {
                                                                String strLine;
                                                                if ((strLine = site$164(reader)) == null) {
                                                                    joined = (byte[]) site$165(site$166(sb),
                                                                            StandardCharsets.UTF_8);
                                                                    break joinedInLines;
                                                                }
                                                                if (StringUtils.contains(strLine, start)
                                                                        && StringUtils.contains(strLine, end)) {
                                                                    cms = (byte[]) site$167(site$168(StringUtils.substringBetween(strLine,
                                                                            start, end)), StandardCharsets.UTF_8);
                                                                    break foundInLines;
                                                                }
                                                                if (!StringUtils.isBlank(strLine)
                                                                        && !StringUtils.contains(strLine, startMimeBody)) {
                                                                    if (firstLine) {
                                                                        site$169(sb, strLine);
                                                                        firstLine = false;
                                                                        continue;
                                                                    }
                                                                    site$170(site$171(sb,
                                                                            c$ClientDocumentServlet$2.N("")), strLine);
                                                                }
                                                            }
                                                        } catch (Throwable e) {
                                                            readerError = e;
                                                            throw e;
                                                        }
                                                    } catch (Throwable e) {
                                                        if (readerError != null) {
                                                            try {
                                                                site$172(reader);
                                                            } catch (Throwable closeError) {
                                                                site$173(readerError, closeError);
                                                            }
                                                        } else {
                                                            site$174(reader);
                                                        }
                                                        throw e;
                                                    }
                                                }
                                                site$175(reader);
                                                break joinedInReader;
                                            }
                                            site$176(reader);
                                            break foundInReader;
                                        } catch (Throwable e) {
                                            streamrError = e;
                                            throw e;
                                        }
                                    } catch (Throwable e) {
                                        if (streamrError != null) {
                                            try {
                                                site$177(streamr);
                                            } catch (Throwable closeError) {
                                                site$178(streamrError, closeError);
                                            }
                                        } else {
                                            site$179(streamr);
                                        }
                                        throw e;
                                    }
                                }
                                site$180(streamr);
                                break joinedInStream;
                            }
                            site$181(streamr);
                            break foundInStream;
                        } catch (Throwable e) {
                            streamsError = e;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (streamsError != null) {
                            try {
                                site$182(streams);
                            } catch (Throwable closeError) {
                                site$183(streamsError, closeError);
                            }
                        } else {
                            site$184(streams);
                        }
                        throw e;
                    }
                }
                site$185(streams);
                return joined;
            }
            site$186(streams);
            return cms;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private void lambda$made$0(File file, String folder, String certificate, long documentId) {
        failed: {
            try {
                try {
                    b transport = new b(file, folder, certificate, es.zensavia.transport.e.b.a().h());
                    es.zensavia.transport.online.a response = transport.a();
                    if (response.a()) {
                        byte[] document = (byte[]) site$187(es.zensavia.transport.util.c.a(certificate, folder, response.b()),
                                StandardCharsets.UTF_8);
                        a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                        a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                        es.zensavia.transport.a.c.a().a(document, certificate, k.aM.a());
                        c_2.a(certificate, ServerDocumentServlet$ServerDocumentServlet$1.B(""), k.aM.a(), document);
                        a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                    }
                    b_2.a(documentId, 0);
                    a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                } catch (Throwable e) {
                    a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
                    break failed;
                }
            } catch (Throwable e) {
                if (file != null) {
                    site$188(file);
                }
                throw e;
            }
            if (file != null) {
                site$189(file);
            }
            return;
        }
        if (file != null) {
            site$190(file);
        }
    }

    // Decodes the call-site descriptor and resolves the target method handle.
    private static Object PQ(Object caller, Object hashObj, Object type, Object bytesObj) {
        MethodHandle mh;
        try {
            char[] _hash = hashObj instanceof char[] ? (char[]) hashObj : ((String) hashObj).toCharArray();
            int[] salt = new int[4];
            salt[0] = _hash[1] << 16 | _hash[0];
            salt[1] = _hash[3] << 16 | _hash[2];
            salt[2] = _hash[5] << 16 | _hash[4];
            salt[3] = _hash[7] << 16 | _hash[6];
            char[] instr = bytesObj instanceof char[] ? (char[]) bytesObj : ((String) bytesObj).toCharArray();
            int state = 0;
            int ds = 0;
            int hs = 0;
            int gs = 0;
            for (int i = 0, m = instr.length; i < m; i++) {
                if (i % 8 == 0) {
                    for (int j = 0; j <= 47; j++) {
                        ds += state + (state << 6 ^ state >> 8) + (salt[j % 4] + j);
                        state += ds + (ds << 6 ^ ds >> 8) + (salt[j % 4] + j);
                        gs += hs + (hs << 6 ^ hs >> 8) + (salt[j % 4] + j);
                        hs += gs + (gs << 6 ^ gs >> 8) + (salt[j % 4] + j);
                    }
                }
                switch (i % 8) {
                case 0:
                case 4:
                    instr[i] = (char) (state >> 16 ^ instr[i]);
                    break;
                case 1:
                case 5:
                    instr[i] = (char) (ds ^ instr[i]);
                    break;
                case 2:
                case 6:
                    instr[i] = (char) (hs >> 16 ^ instr[i]);
                    break;
                case 3:
                case 7:
                    instr[i] = (char) (gs ^ instr[i]);
                    break;
                default:
                    break;
                }
            }
            Class<?> c = Class.forName(new String(instr, 2, instr[1]));
            MethodHandle target;
            switch (instr[0]) {
            case '\u00b8':
                target = ((MethodHandles.Lookup) caller).findStatic(c, new String(instr, instr[1] + 3, instr[instr[1] + 2]), MethodType.fromMethodDescriptorString(new String(instr, instr[1] + instr[instr[1] + 2] + 3, instr.length - (instr[1] + instr[instr[1] + 2] + 3)), ClientDocumentServlet.class.getClassLoader()));
                break;
            default:
                target = ((MethodHandles.Lookup) caller).findVirtual(c, new String(instr, instr[1] + 3, instr[instr[1] + 2]), MethodType.fromMethodDescriptorString(new String(instr, instr[1] + instr[instr[1] + 2] + 3, instr.length - (instr[1] + instr[instr[1] + 2] + 3)), ClientDocumentServlet.class.getClassLoader()));
                break;
            }
            mh = target.asType((MethodType) type);
        } catch (Exception e) {
            throw new BootstrapMethodError();
        }
        return new ConstantCallSite(mh);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
