/*
 * These tests run under Robolectric with a plain Application and compare int constants in the
 * app.* holder classes with the ids in R. They then use those same constants to look up a string,
 * a layout name and an integer, and to inflate a layout. So a holder constant has to match the id
 * R gives that name, and also point at a resource that exists.
 */
package res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import com.stepstone.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numeric holder classes must carry the ids that aapt2 gave the resources of the same names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HolderIdsTest {

    @Test
    public void holderIdsEqualGeneratedIds() {
        // assertEquals compares the raw ints, so a holder constant that no longer matches the
        // generated id fails here.
        assertEquals(R.string.generic_ok, app.strings.StringIds.generic_ok);
        assertEquals(R.id.toolbar, app.resources.ViewIdResources.toolbar);
        assertEquals(R.layout.sc_toolbar, app.resources.LayoutIds.sc_toolbar);
        assertEquals(R.menu.sc_fragment_profile_section, app.resources.AlertAndFilterLayoutIds.sc_fragment_profile_section);
        assertEquals(R.attr.textAppearanceBody1, app.resources.ThemeAttrResources.textAppearanceBody1);
    }

    @Test
    public void holderIdsResolveToTheirResources() {
        // This is the plain Application named in @Config, so none of the app's own start-up runs
        // before resources are read.
        Application context = RuntimeEnvironment.getApplication();
        assertEquals("OK", context.getString(app.strings.StringIds.generic_ok));
        assertEquals("sc_toolbar", context.getResources().getResourceEntryName(app.resources.LayoutIds.sc_toolbar));
        // 10 is the value stored in that integer resource, so this checks the id and the
        // resource's content together.
        assertEquals(10, context.getResources().getInteger(app.experiments.IntegerIds.sc_setting_search_criteria_default_radius));
    }

    @Test
    public void layoutHolderIdsInflateTheirLayouts() {
        // The theme wrapper supplies Theme_App's attributes, which the inflated views read when
        // they are built.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));
        // SCRadioButtonFieldView inflates one of these per option of a questionnaire question
        assertTrue(inflater.inflate(com.stepstone.base.LayoutIds.sc_component_questionnaire_radio_button_item_view, null)
                instanceof RadioButton);
    }
}
