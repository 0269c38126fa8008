/*
 * Holds a request's OkHttp call and credentials. Cancel works whether or not a call is attached
 * yet, because the flag it sets makes setCall cancel any call supplied later.
 */
package http.request;

import com.baidubce.auth.BceCredentials;

import okhttp3.Call;

public abstract class BaseRequest {
  public Call call;
  
  public boolean canceled = false;
  
  public BceCredentials requestCredentials;
  
  public void cancel() {
    Call callCopy = this.call;
    if (callCopy != null)
      callCopy.cancel(); 
    this.canceled = true;
  }
  
  public boolean isCanceled() {
    Call callCopy = this.call;
    // With no call attached the flag answers; once a call is attached, the call's own state
    // decides.
    if (callCopy == null)
      return this.canceled; 
    return callCopy.isCanceled();
  }
  
  public boolean getCanceled() {
    return this.canceled;
  }
  
  public BceCredentials getRequestCredentials() {
    return this.requestCredentials;
  }
  
  public void setCall(Call call) {
    this.call = call;
    if (this.canceled && call != null)
      call.cancel(); 
  }
  
  public void setRequestCredentials(BceCredentials requestCredentials) {
    this.requestCredentials = requestCredentials;
  }
  
  public abstract BaseRequest withRequestCredentials(BceCredentials requestCredentials);
}
