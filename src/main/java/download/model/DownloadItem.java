/*
 * Holds a labeled download entry that is located either by an int position or by a path, and state
 * tells which of the two was set last. type takes any int, and TYPE_LOCAL and TYPE_REMOTE are its
 * named values. The fields are public, so writing position or path directly skips the state
 * update.
 */
package download.model;

public class DownloadItem {

    public static final int TYPE_LOCAL = 0;
    public static final int TYPE_REMOTE = 1;

    public int type;

    public String label;

    public int position;

    // 0 once a position was set, 1 once a path was set
    public int state;

    public String path;

    public DownloadItem(int type,String label,int position){
        this.type = type;
        this.label = label;
        this.position = position;
        this.state = 0;
    }

    public DownloadItem(int type,String label,String path){
        this.type = type;
        this.label = label;
        this.path = path;
        this.state = 1;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPosition() {
        return position;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The old path is kept. After setPath("/x") and then setPosition(3), path is still "/x" and
     * only state 0 marks position as the current one.
     */
    public void setPosition(int position) {
        this.position = position;
        this.state = 0;
    }

    public String getLabel() {
        return label;
    }

    public void setPath(String path) {
        this.path = path;
        this.state = 1;
    }

    public String getPath() {
        return path;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }
}
