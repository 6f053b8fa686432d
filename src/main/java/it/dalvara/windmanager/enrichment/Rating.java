/*
 * Plain bean holding seven strings, a delay and an enabled flag, each read and written through a
 * getter and setter pair. It has no Gson annotations and no declared constructor, so fields start
 * as null, 0 and false until a setter or reflection fills them.
 */
package it.dalvara.windmanager.enrichment;

public class Rating {

    private String title, positiveLabel, negativeLabel, laterLabel, url, mode, message;

    /**
     * Stored as given with no range check, so negative values are accepted; nothing in this class
     * fixes its unit.
     */
    private long delay;

    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPositiveLabel() {
        return positiveLabel;
    }

    public void setPositiveLabel(String positiveLabel) {
        this.positiveLabel = positiveLabel;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }

    public void setNegativeLabel(String negativeLabel) {
        this.negativeLabel = negativeLabel;
    }

    public String getLaterLabel() {
        return laterLabel;
    }

    public void setLaterLabel(String laterLabel) {
        this.laterLabel = laterLabel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDelay() {
        return delay;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getMessage() {
        return message;
    }
}
