package online.pelviro.qxt2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the backend stand-in, points the app
 * at it and runs the app from its launcher, printing each activity and saving a PNG of each screen
 * under target/screens. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppDriver driver = new AppDriver(true);
        driver.launch();
        driver.run(Long.getLong("qxt2.runMillis", 6000L));
        System.out.println("backend: " + AppDriver.backend().baseUrl());
    }
}
