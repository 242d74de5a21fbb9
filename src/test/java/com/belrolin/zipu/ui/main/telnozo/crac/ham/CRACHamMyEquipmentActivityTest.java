/*
 * Opens the equipment screen with the extra add set to "equipment". From there an antenna is added
 * through the form, and tapping a listed model returns that model as the screen's result. The form
 * refuses a name with no type chosen. Picking the mast item in the type dialog lets it submit, and
 * the typed name is then sent under the key type. The equipment screen stays open while the form
 * runs, so its list can still be tapped afterwards.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的设备 lists equipment and antennas; an antenna is added, and from the log form a listed
 * one is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACHamMyEquipmentActivityTest {

    /**
     * modelList feeds the equipment list; typeList holds the antenna entries.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracEquipment/getMyEquipList", "{\"code\":10000,\"res\":{\"modelList\":[{\"equipmentId\":\"q1\",\"model\":\"IC-7300\"}],"
                    + "\"typeList\":[{\"equipmentId\":\"q2\",\"type\":\"GP\"}]}}")
            .reply("/cracEquipment/addAppEquipment", "{\"code\":10000,\"res\":{}}");

    @Test
    public void addsAntennaAndPicksEquipment() throws Exception {
        CracUser.signIn("4");
        final CRACHamMyEquipmentActivity equipment = Robolectric.buildActivity(CRACHamMyEquipmentActivity.class,
                new Intent().putExtra("add", "equipment")).setup().get();
        final ListView models = equipment.findViewById(R.id.equipment_list);
        LocalServer.idleUntil(() -> models.getAdapter() != null);
        assertTrue(CracUser.texts(models.getAdapter().getView(0, null, models)).contains("IC-7300"));
        equipment.findViewById(R.id.add_equipment).performClick();
        // The add form is started for a result.
        Intent add = shadowOf(equipment).getNextStartedActivityForResult().intent;

        final CRACHamAddEquipmentActivity form = Robolectric.buildActivity(CRACHamAddEquipmentActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.equipment_name)).setText("Dipole");
        form.findViewById(R.id.finish).performClick();
        // A name with no type chosen is refused.
        assertEquals("添加信息不能为空", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.equipment_type).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        // mast is the item picked from the type dialog.
        types.findViewById(R.id.mast).performClick();
        form.findViewById(R.id.finish).performClick();
        LocalServer.idleUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The typed name "Dipole" is sent under the key type.
        assertTrue(CracUser.body(local, "/addAppEquipment").contains("\"type\":\"Dipole\""));

        // Tapping row 0 of the models returns it to the caller.
        models.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(equipment).getResultCode());
        // The name extra carries the picked row's model.
        assertEquals("IC-7300", shadowOf(equipment).getResultIntent().getStringExtra("name"));
    }
}
