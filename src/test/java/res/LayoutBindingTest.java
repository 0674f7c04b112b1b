/*
 * Both bindings are inflated with a Theme_App context under Robolectric and a plain Application.
 * Each bound field is then checked for null, so a view id that a binding expects but its layout
 * lacks fails the test.
 */
package res;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import com.stepstone.base.R;
import firstvisit.databinding.CounterSectionBinding;
import firstvisit.databinding.InfoSectionBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The view-binding classes in the tree inflate their layouts and find every view they bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void bindingsInflateTheirLayouts() {
        // The layouts' views read theme attributes, so inflation goes through a
        // ContextThemeWrapper with Theme_App.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));
        // With a null parent and attachToParent false, the layout is inflated on its own with no
        // container.
        CounterSectionBinding counter = CounterSectionBinding.inflate(inflater, null, false);
        assertNotNull(counter.counter);
        assertNotNull(counter.label);
        InfoSectionBinding info = InfoSectionBinding.inflate(inflater, null, false);
        assertNotNull(info.componentInfoSection);
        assertNotNull(info.infoTextView);
    }
}
