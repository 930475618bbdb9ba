package it.caldetec.easypos.ui;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import it.caldetec.easypos.AppTestBase;
import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.first_config.FirstConfigActivity;
import it.caldetec.easypos.ui.login.LoginActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartAndLoginTest extends AppTestBase {

    @Test
    public void firstStartConfiguresSyncsAndLogsIn() {
        FirstConfigActivity config = (FirstConfigActivity) host.launch();
        ((EditText) config.findViewById(R.id.edittext_firstconfig_host)).setText("127.0.0.1");
        ((EditText) config.findViewById(R.id.edittext_firstconfig_port)).setText(String.valueOf(server.port()));
        host.click(R.id.button_firstconfig_next);

        LoginActivity login = host.waitFor(LoginActivity.class);
        ListView users = login.findViewById(R.id.listview_login_userlist);
        assertTrue(users.getCount() >= 3);
    }

    @Test
    public void waiterLogsInFromTheListToTheTableMap() {
        TableListActivity map = host.toTableMap("Mario", "1111");
        assertTrue(map != null);
    }
}
