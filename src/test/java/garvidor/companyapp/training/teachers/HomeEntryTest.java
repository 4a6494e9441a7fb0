/*
 * Drives the home screen under Robolectric as a guest and checks, by the class name on each
 * started intent, which screen each home control opens. Three buttons are tapped in turn from one
 * table. Then text is typed into the search field and submitted through the keyboard's search
 * action, and it must arrive as the text_search extra on the search screen's intent.
 */
package garvidor.companyapp.training.teachers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webinar.category.WebinarCategoryActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeEntryTest {

    /** From the app's start: the home page opens the teachers, blog, webinars and search screens. */
    @Test
    public void homeOpensTheseScreens() throws Exception {
        Run.start(false);
        Act_Main home = AppDriver.home();
        // Each row pairs a view id with the activity class its tap must start, and the casts to
        // Integer and Class in the loop rely on that order.
        Object[][] buttons = {{R.id.tv_more_teachers, Act_MoreTeacher.class}, {R.id.tv_more_blog, Act_List_All_blog.class},
                {R.id.tv_webinar_main, WebinarCategoryActivity.class}};
        // Each tap is followed by nextStarted on the same home activity, so each button's intent
        // is checked before the next button is tapped.
        for (Object[] b : buttons) {
            Run.tap(home.findViewById((Integer) b[0]));
            assertEquals(((Class<?>) b[1]).getName(), AppDriver.nextStarted(home).getComponent().getClassName());
        }
        EditText search = home.findViewById(R.id.etSearch);
        search.setText("بودجه");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);                  // the keyboard's search key
        Intent opened = AppDriver.nextStarted(home);
        assertEquals(Act_Search.class.getName(), opened.getComponent().getClassName());
        assertEquals("بودجه", opened.getStringExtra("text_search"));
    }
}
