/*
 * Holds one message bar entry that is filled through setters rather than a constructor; content
 * can be set alone or paired with a content type.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.HomeCompanyDispatchData;

/**
 * A message bar entry: its state, action and content.
 */
public class MessageBarMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int state;
    public int action;
    public int contentType;
    public String content;
    public HomeCompanyDispatchData homeCompanyData;

    public void setState(int state) {
        this.state = state;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHomeCompanyData(HomeCompanyDispatchData homeCompanyData) {
        this.homeCompanyData = homeCompanyData;
    }

    /**
     * Shorthand for setTypedContent with type 3; setContentForType7 does the same with type 7.
     */
    public void setContentForType3(String content) {
        setTypedContent(3, content);
    }

    public void setContentForType7(String content) {
        setTypedContent(7, content);
    }

    /**
     * Type and text are set together so they stay paired, whereas setContent changes only the text
     * and keeps the last contentType, which is 0 until set.
     */
    public void setTypedContent(int contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }
}
