package http.request;

import metadata.Metadata;
import response.HttpResponse;

public class ResponseData {
  public HttpResponse httpResponse;
  
  /**
   * Never null by default; no setter exists, so callers fill in the instance they get back.
   */
  public Metadata metadata = new Metadata();
  
  public HttpResponse getHttpResponse() {
    return this.httpResponse;
  }
  
  public Metadata getMetadata() {
    return this.metadata;
  }
  
  /**
   * May be left unset, in which case getHttpResponse returns null.
   */
  public void setHttpResponse(HttpResponse httpResponse) {
    this.httpResponse = httpResponse;
  }
}
