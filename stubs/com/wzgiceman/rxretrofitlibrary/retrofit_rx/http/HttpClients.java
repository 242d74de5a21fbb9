// Part of the RxRetrofitLibrary replacement (com.wzgiceman.rxretrofitlibrary): builds the OkHttp
// client, trusting the server's PEM certificate when one is given. It starts from the app's
// HttpHelper client, so the chat requests follow the same zipu.server redirect.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.http;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.belrolin.zipu.http.HttpHelper;

import okhttp3.OkHttpClient;

public final class HttpClients {

    private HttpClients() {
    }

    public static OkHttpClient create(String certificate) {
        OkHttpClient.Builder builder = HttpHelper.getInstance().getClient().newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        if (certificate != null && !certificate.isEmpty()) {
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                keyStore.setCertificateEntry("server", factory.generateCertificate(
                        new ByteArrayInputStream(certificate.getBytes(Charset.forName("UTF-8")))));
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                TrustManager[] trustManagers = tmf.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagers, null);
                builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            } catch (Exception e) {
                // An unreadable certificate leaves the platform's trust in place.
                e.printStackTrace();
            }
        }
        return builder.build();
    }
}
