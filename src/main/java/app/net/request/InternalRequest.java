/*
 * Carries one outgoing HTTP request as plain public state: the method, a target URI with an
 * optional alternate, query parameters, headers, a body stream and signing options. Callers fill
 * the maps through addHeader and addParameter, and getUri picks the URI to send to by reading
 * useAlternateUri.
 */
package app.net.request;

import com.baidubce.auth.BceCredentials;
import com.baidubce.auth.SignOptions;
import com.baidubce.http.HttpMethodName;

import http.request.BaseRequest;

import java.net.URI;
import java.util.HashMap;

public final class InternalRequest<T extends BaseRequest> {
    public HttpMethodName httpMethod;

    public URI uri;
    public T request;
    public BceCredentials progressListener;
    public HashMap<String, String> parameters = new HashMap<String, String>();
    public HashMap<String, String> headers = new HashMap<String, String>();
    /**
     * When true, getUri returns alternateUri instead of uri; it starts false, so the primary URI
     * is used until a caller flips it.
     */
    public boolean useAlternateUri = false;
    public URI alternateUri;
    /**
     * The input stream containing the content of the request.
     */
    public RepeatableInputStream content;
    /**
     * The request signing options.
     */
    public SignOptions signOptions;

    public InternalRequest(HttpMethodName httpMethod, URI uri) {
        this.httpMethod = httpMethod;
        this.uri = uri;
    }

    public InternalRequest(HttpMethodName httpMethod, URI uri, URI alternateUri) {
        this.httpMethod = httpMethod;
        this.uri = uri;
        this.alternateUri = alternateUri;
    }

    /**
     * HashMap put means a second call with the same name replaces the earlier value, and names are
     * matched case-sensitively.
     */
    public final void addHeader(String name, String value) {
        headers.put(name, value);
    }
    public final void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    /**
     * With the flag set on a request built by the two-argument constructor, alternateUri is still
     * null and this returns null.
     */
    public final URI getUri() {
        return useAlternateUri ? alternateUri : uri;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InternalRequest [httpMethod=").append(httpMethod).append(", uri=").append(uri)
                .append(", expectContinueEnabled=").append(false).append(", parameters=").append(parameters)
                .append(", headers=").append(headers).append("]").toString();
    }
}
