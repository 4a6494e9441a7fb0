/*
 * Describes one navigation drawer entry: a title with an int icon and optional text, a list of
 * sub-items, and flags for drawing a divider and for expansion. All state lives in public fields
 * that the getters and setters simply mirror.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

public class Obj_Navigation_Drawer_Item {
    public String title;
    public int icone;
    public String content;
    /**
     * False unless the three-argument constructor or setShowLine sets it.
     */
    public boolean showLine = false;

    /**
     * Null until setSubItems is called, because neither constructor creates a list, so callers
     * must check for null before iterating.
     */
    public List<Obj_SubItem_NavigationDrawer> subItems;
    /**
     * Starts true, so a new item counts as expanded.
     */
    public boolean expand = true;

    public Obj_Navigation_Drawer_Item(String title, int icone) {
        this.title = title;
        this.icone = icone;
    }

    public Obj_Navigation_Drawer_Item(String title, int icone,boolean showLine) {
        this.title = title;
        this.icone = icone;
        this.showLine = showLine;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcone() {
        return icone;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public List<Obj_SubItem_NavigationDrawer> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<Obj_SubItem_NavigationDrawer> subItems) {
        this.subItems = subItems;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
