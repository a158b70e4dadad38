package com.belrivia.rummy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Spinner;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.jalvodor.WelcomeActivity;
import com.jalvodor.host.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Job 15: the game table with the engine stand-in, and a second seat played by the test. */
@RunWith(RobolectricTestRunner.class)
public class RummyTest {

	private final PrintStream console = System.out;
	/** What the engine was told, one "engine: ..." line a call. */
	private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
	private Socket seat;

	@Before
	public void setUp() throws Exception {
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				console.write(b);
				synchronized (engine) {
					engine.write(b);
				}
			}
		}, true));
		GameServer.start();
		seat = new Socket("127.0.0.1", 4530);
		AppHost.logIn("demo", "demo123");
		AppHost.act("welcome_iv_cash");
		AppHost.settle(1500);
		AppHost.act("helppopup_btn_skip");
		AppHost.settle(4000);
		assertEquals(Rummy.class, AppHost.top().getClass());
	}

	@After
	public void tearDown() throws Exception {
		System.setOut(console);
		seat.close();
	}

	private String engine() {
		synchronized (engine) {
			return engine.toString();
		}
	}

	/** The next frame the second seat receives, without its closing byte 1. */
	private String nextFrame() throws Exception {
		InputStream in = seat.getInputStream();
		seat.setSoTimeout(5000);
		StringBuilder frame = new StringBuilder();
		for (int b = in.read(); b != 1; b = in.read()) {
			frame.append((char) b);
		}
		return frame.toString();
	}

	@Test
	public void framesGoBothWaysAndTheTurnVibrates() throws Exception {
		assertTrue(engine().contains("engine: InitialGameData(" + Const.jsonInitGData + ")"));
		assertTrue(engine().contains("engine: onServerConnectedtoJNI(hi)"));
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

		String turn = "{\"MessageName\":\"PlayerTurn\",\"Parameters\":[{\"Key\":\"CurrentPlayer\",\"Value\":\"demo\"}]}";
		seat.getOutputStream().write(("{\"MessageName\":\"Deal\"}\u0001" + turn + "\u0001").getBytes("ASCII"));
		AppHost.settle(1000);
		String received = engine();
		assertTrue(received.indexOf("engine: MessageRecieved({\"MessageName\":\"Deal\"})") < received.indexOf("engine: MessageRecieved(" + turn + ")"));
		assertEquals(500, shadowOf(vibrator).getMilliseconds());
		Field handler = Rummy.class.getDeclaredField("handler");
		handler.setAccessible(true);
		assertTrue(((Handler) handler.get(null)).hasCallbacks(Rummy.runnable));

		Rummy.onMessageRecievedFromJNI("{\"MessageName\":\"DiscardCard\",\"PlayerName\":\"demo\"}".getBytes());
		assertEquals("{\"MessageName\":\"DiscardCard\",\"PlayerName\":\"demo\"}", nextFrame());
		assertFalse(((Handler) handler.get(null)).hasCallbacks(Rummy.runnable));
		Rummy.onMessageRecievedFromJNI("{\"MessageName\":\"FinishCard\",\"PlayerName\":\"demo\"}".getBytes());
		assertEquals("{\"MessageName\":\"FinishCard\",\"PlayerName\":\"demo\"}", nextFrame());
		assertEquals(1000, shadowOf(vibrator).getMilliseconds());

		WelcomeActivity.checkVibrateOffOn = false;
		try {
			Rummy.onMessageRecievedFromJNI("{\"MessageName\":\"DiscardCard\",\"PlayerName\":\"demo\"}".getBytes());
			nextFrame();
			assertEquals(1000, shadowOf(vibrator).getMilliseconds());
		} finally {
			WelcomeActivity.checkVibrateOffOn = true;
		}
	}

	@Test
	public void reportProblemAndAlertsAnswerTheEngine() throws Exception {
		Rummy.onReportProblem("Chips Point 12", 101, 712, 12, 5012);
		AppHost.settle(500);
		assertEquals(3, ((Spinner) AppHost.view("spr_report_problem_priority")).getAdapter().getCount());
		((Spinner) AppHost.view("spr_report_problem_priority")).setSelection(2);
		AppHost.act("edt_report_subject=Cards froze");
		AppHost.act("edt_report_comment=The table stopped after the deal");
		AppHost.act("btn_report_submit");
		AppHost.settle(1500);
		assertEquals("Reported successfully!!", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		@SuppressWarnings("unchecked")
		Map<String, Object> report = (Map<String, Object>) GameServer.reports.get(GameServer.reports.size() - 1);
		assertEquals("Cards froze", report.get("TicketSubject"));
		assertEquals(12L, report.get("PriorityID"));

		Rummy.onShowAlertMessage("Leave Table?", "Are you sure to leave the table?");
		AppHost.settle(300);
		AppHost.act("leavetable_btn_no");
		AppHost.settle(500);
		assertTrue(engine().contains("engine: dialogButtonClick(1, Are you sure to leave the table?)"));
		Rummy.onShowOKAlertMessage("Round over", "You won the round");
		AppHost.settle(300);
		AppHost.act("leavetable_btn_ok");
		AppHost.settle(500);
		assertTrue(engine().contains("engine: dialogButtonClick(0, You won the round)"));
	}

	@Test
	public void disconnectedExitIsRejoinedFromTheLobby() throws Exception {
		String table = Const.jsonInitGData.toString();
		Rummy.OnExitGame("player disconnect");
		AppHost.settle(500);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals("true", DataAccessManager.getSPValueByKey(RuntimeEnvironment.getApplication(), "isDisconnected"));

		Const.jsonInitGData = null;
		AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
		AppHost.settle(500);
		assertEquals("Table Re-join", AppHost.text("txtheading"));
		AppHost.act("leavetable_btn_yes");
		AppHost.settle(4000);
		assertEquals(Rummy.class, AppHost.top().getClass());
		assertTrue(engine().lastIndexOf("engine: InitialGameData(" + table + ")") > engine().indexOf("engine: InitialGameData(" + table + ")"));

		GameServer.stop();
		AppHost.settle(2500);
		GameServer.start();
		assertTrue(engine().contains("engine: serverConnectionErrortoJNI(hi)"));
		assertEquals("true", DataAccessManager.getSPValueByKey(RuntimeEnvironment.getApplication(), "isDisconnected"));
	}
}
