package it.caldetec.easypos;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backoffice.BackOfficeServer;

/** Each test gets a new app process, a back-office server with its seed state, and the host. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackOfficeServer server;
    protected AppHost host;

    @Before
    public void startHost() {
        server = BackOfficeServer.start(0);
        host = new AppHost(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
