/*
 * Holds one nested drawer entry with a title, text and an int parent_position, all public fields
 * with pass-through accessors; parent_position is 0 until set.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

public class Obj_SubItem_NavigationDrawer {
    public int parent_position;
    public String title;
    public String content;

    public int getParent_position() {
        return parent_position;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
