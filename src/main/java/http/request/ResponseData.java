/*
 * Pairs a BCE HTTP response with its metadata; the metadata object exists from construction, while
 * the response stays null until setHttpResponse is called.
 */
package http.request;

import com.baidubce.BceResponseMetadata;
import com.baidubce.http.BceHttpResponse;

public class ResponseData {
  public BceHttpResponse httpResponse;
  
  public BceResponseMetadata metadata = new BceResponseMetadata();
  
  public BceHttpResponse getHttpResponse() {
    return this.httpResponse;
  }
  
  public BceResponseMetadata getMetadata() {
    return this.metadata;
  }
  
  public void setHttpResponse(BceHttpResponse httpResponse) {
    this.httpResponse = httpResponse;
  }
}
