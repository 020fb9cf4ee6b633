/*
 * Plain holder for one row (id, category, title, content and subtitle), filled by DatabaseHelper
 * and read by the screens and list adapters. Subtitle has only a getter here.
 */
package privaza.rtiinhindi;

public class IndexItem {
    int id, catId;
    String title, content, subtitle;

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCatId() {
        return catId;
    }
}
