/*
 * Plain mutable record holding a package name, title, summary, URL and timestamp, each readable
 * through a getter and writable through a setter.
 */
package unnamed;

public class AppLinkRecord {
   /**
    * String fields start empty rather than null, and timestamp starts at 0, so the getters on a
    * fresh record never return null.
    */
   public String packageName = "";
   public String title = "";
   public String summary = "";
   public String url = "";
   public long timestamp = 0L;

   public long getTimestamp() {
      return this.timestamp;
   }

   public void resetTimestamp(long timestamp) {
   }

   public void setSummary(String summary) {
      this.summary = summary;
   }

   public String getSummary() {
      return this.summary;
   }

   public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public String getPackageName() {
      return this.packageName;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getTitle() {
      return this.title;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getUrl() {
      return this.url;
   }
}
