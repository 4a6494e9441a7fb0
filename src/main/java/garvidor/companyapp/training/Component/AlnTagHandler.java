/*
 * Html.fromHtml passes it the list tags it does not handle itself, for both opening and closing
 * tags, and it writes a tab-indented bullet or number for each list item. The opening argument is
 * ignored, and isFirstItem alternates to tell an item's start from its end. For an ol with two
 * items, the first li start appends "\n\t1. " and the li end resets the flag. The next start then
 * appends "\n\t2. ".
 */
package garvidor.companyapp.training.Component;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class AlnTagHandler implements Html.TagHandler {

    public boolean isFirstItem = true;
    public String listType = null;
    public int listItemNumber = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul")){
            listType ="ul";
        } else if (tag.equals("ol")) {
            listType ="ol";
            listItemNumber = 1;
        }

        if (tag.equals("li")) {

            // Any list type other than "ul" is numbered.
            if (listType.equals("ul")) {

                if (isFirstItem) {
                    output.append("\n\t"+"•");
                    isFirstItem = false;
                    return;
                }

            } else {

                if (isFirstItem) {
                    output.append("\n\t" + listItemNumber + ". ");
                    isFirstItem = false;
                    listItemNumber++;
                    return;
                }

            }

            // the closing li tag resets the flag for the next item
            isFirstItem = true;
        }

    }

}
