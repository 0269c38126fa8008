/*
 * Value type for a user's id and display name, compared field by field, where a null field equals
 * only another null.
 */
package http.request;


public final class User {
  public String displayName;

  public String id;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final User user = (User) obj;
    if (this.displayName == null) {
      if (user.displayName != null)
        return false;
    } else if (!this.displayName.equals(user.displayName))
      return false;
    if (this.id == null) {
      if (user.id != null)
        return false;
    } else if (!this.id.equals(user.id))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starts at 1 and folds in each field with multiplier 31, a null field counting as 0; e.g.
    // with both fields null the result is 31*(31*1+0)+0 = 961.
    result = 31 * result + (this.displayName == null ? 0 : this.displayName.hashCode());
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("User [id=").append(this.id).append(", displayName=").append(this.displayName).append("]").toString();
  }
}
