package com.dravotro;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import com.dravotro.utils.CommonData;

import org.junit.Test;

public class LoginTest extends AppTest {

    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    @Test
    public void directLoginShowsTheMainScreenWithTheProjectsGroups() {
        clickText(R.string.login_kind_direct);
        type(R.id.projectEdit2, "admin");
        type(R.id.ipEdit, "127.0.0.1");
        type(R.id.portEdit, "9000");
        clickText(R.string.login_login);
        waitUntil("main screen", () -> destination() == R.id.main_fragment);
        assertEquals(3, CommonData.fzList.size());
    }
}
