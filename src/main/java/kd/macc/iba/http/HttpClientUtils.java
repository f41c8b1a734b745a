/*
 * Sends JSON bodies by HTTP POST through one shared, pooled Apache HttpClient and returns the
 * response body as text. The static block builds that client once: plain sockets for http,
 * TLSv1.2-only sockets with hostname verification for https, a 5 s connect timeout and a 60 s
 * socket timeout. executePost wraps the URL in an HttpPost and passes it to execute, which adds
 * headers and body, sends the request, reads the body and closes any response it received.
 */
package kd.macc.iba.http;

import java.io.IOException;
import java.util.Map;

import javax.net.ssl.SSLContext;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.util.CollectionUtils;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.util.EntityUtils;

/**
 * @Description http工具
 **/
public class HttpClientUtils {

    private static final Log logger = LogFactory.getLog(HttpClientUtils.class);
    private static final int MAX_TOTAL = 100;
    private static final int MAX_PER_ROUTE = 20;
    /**
     * Shared by all callers for the life of the class and never closed here, so pooled connections
     * are reused across requests.
     */
    private static final CloseableHttpClient httpClient;

    static {
        // Built without custom trust material, so server certificates are checked against the
        // JVM's default trust store.
        SSLContext sslContext = null;
        try {
            // 使用默认的信任证书校验
            sslContext = new SSLContextBuilder().build();
        } catch (Exception e) {
            logger.error(e.getMessage(),e);
        }

        PlainConnectionSocketFactory socketFactory = PlainConnectionSocketFactory.getSocketFactory();
        // Only TLSv1.2 is offered; passing null for cipher suites leaves the JVM defaults in
        // place.
        SSLConnectionSocketFactory factory = new SSLConnectionSocketFactory(
                sslContext,
                new String[]{"TLSv1.2"},
                null,
                SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", socketFactory)
                .register("https", factory)
                .build();
        PoolingHttpClientConnectionManager poolingHttpClientConnectionManager = new PoolingHttpClientConnectionManager(registry);
        poolingHttpClientConnectionManager.setMaxTotal(MAX_TOTAL);
        // At most 20 connections go to any one host, out of 100 overall; further requests to that
        // host must wait for a pooled connection.
        poolingHttpClientConnectionManager.setDefaultMaxPerRoute(MAX_PER_ROUTE);
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(5000)
                .setSocketTimeout(60000)
                .build();
        httpClient = HttpClients.custom()
                .setConnectionManager(poolingHttpClientConnectionManager)
                .setDefaultRequestConfig(requestConfig)
                .build();
    }

    /**
     * post请求
     *
     * @param url      请求路径
     * @param json     json字符串
     * @param headerMap 请求头
     */
    public static String executePost(String url, String json, Map<String, String> headerMap) throws Exception {
        HttpPost httpPost = new HttpPost(url);
        return execute(json, headerMap, httpPost);
    }

    /**
     * setHeader replaces any header of the same name. The body is sent as application/json. Status
     * codes are not checked, so an error response body is returned just like a success.
     */
    private static String execute(String json, Map<String, String> headerMap, HttpEntityEnclosingRequestBase http) throws IOException {
        // 响应内容
        String responseContent = null;

        CloseableHttpResponse response = null;

        try {
            // 设置header
            if(!CollectionUtils.isEmpty(headerMap)){
                for (Map.Entry<String, String> map : headerMap.entrySet()) {
                    http.setHeader(map.getKey(), map.getValue());
                }
            }

            StringEntity se = new StringEntity(json, ContentType.APPLICATION_JSON);
            http.setEntity(se);
            // execute http request
            response = httpClient.execute(http);
            HttpEntity entity = response.getEntity();

            if (entity != null) {
                // Reading the entity into a string consumes it fully, which lets the connection
                // return to the pool once the response is closed; a response with no entity yields
                // null.
                responseContent = EntityUtils.toString(entity, "UTF-8");
            }
        } catch (Exception e) {
            logger.error("发送HTTP出错：" + e.getMessage(), e);
            // Logged and rethrown unchanged; the method can declare only IOException because the
            // try body throws nothing else that is checked, which precise rethrow allows.
            throw e;
        } finally {
            // 关闭连接
            if (response != null) {
                try {
                    // A failure to close is only logged, so it neither replaces the result nor
                    // hides an earlier exception.
                    response.close();
                } catch (IOException e) {
                    logger.error("关闭连接报错:" + e.getMessage());
                }
            }
        }
        return responseContent;
    }
}
