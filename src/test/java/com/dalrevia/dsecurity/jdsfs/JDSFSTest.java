/*
 * Exercises the DSFS encrypted file format end to end. Each test starts from a random plain file
 * encrypted by FileFormat.encryptFileEx with a fixed 32-character key and token ID 42. The tests
 * then read it back through the JDSFSInterface returned by JDSFS.createInstance. They check format
 * detection, token ID lookup and decryption with the right and a wrong key. They also check that
 * writing a free-view header or a watermark into the encrypted file leaves the body and token ID
 * intact.
 */
package com.dalrevia.dsecurity.jdsfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dalrevia.dsecurity.dsfs.FileFormat;
import com.dalrevia.dsecurity.dsfs.Headers.WaterMarkHeader;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JDSFSTest {
	/**
	 * Exactly 32 characters; the wrong key used later has the same length, so its failure comes
	 * from the key's content, not its size.
	 */
	private static final String KEY = "k3y0f32charsForTheSecureFileTest";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private byte[] original;
	private File plain;
	private File encrypted;

	@Before
	public void encrypt() throws Exception {
		// 3 × 4096 + 1234 = 13522 bytes, a length that is not a multiple of 4096.
		original = new byte[3 * 4096 + 1234];
		// A fixed seed keeps the content the same on every run.
		new Random(7).nextBytes(original);
		plain = tmp.newFile("doc.txt");
		Files.write(plain.toPath(), original);
		encrypted = new File(tmp.getRoot(), "doc.enc");
		// 42 is the token ID that get_token_id_by_path must later report back.
		assertEquals(true, FileFormat.encryptFileEx(KEY, plain.getPath(), encrypted.getPath(), 42));
	}

	@Test
	public void encryptedFileIsRecognisedAndDecryptsOnlyWithItsKey() throws Exception {
		JDSFSInterface dsfs = JDSFS.createInstance();
		assertEquals(JDSFSConst.DSFileFormat_Enc, dsfs.check_file_format(encrypted));
		assertEquals(JDSFSConst.DSFileFormat_PlainText, dsfs.check_file_format(plain));
		// A path that does not exist is reported as unknown rather than throwing.
		assertEquals(JDSFSConst.DSFileFormat_Unknown, dsfs.check_file_format(new File(tmp.getRoot(), "none")));
		assertEquals(42, dsfs.get_token_id_by_path(encrypted));

		File out = new File(tmp.getRoot(), "doc.out");
		dsfs.decrypt_file_by_path(encrypted, out, KEY);
		assertArrayEquals(original, Files.readAllBytes(out.toPath()));

		try {
			// Any exception counts as the expected refusal; only a silent return reaches fail.
			dsfs.decrypt_file_by_path(encrypted, new File(tmp.getRoot(), "bad.out"), "wrongKeyWrongKeyWrongKeyWrongKey");
			fail("a wrong key must not decrypt");
		} catch (Exception expected) {
		}
	}

	@Test
	public void freeViewHeaderRoundTripsAndKeepsTheBody() throws Exception {
		JDSFSInterface dsfs = JDSFS.createInstance();
		JDSFS_FreeViewHeader in = new JDSFS_FreeViewHeader();
		in.maxOpenTimes = 5;
		in.currentOpenTimes = 2;
		in.startTime = new java.util.GregorianCalendar(2026, 0, 1).getTimeInMillis();
		in.endTime = new java.util.GregorianCalendar(2027, 5, 30).getTimeInMillis();
		// A 32-character client ID, compared back unchanged below.
		in.clientID = "0123456789abcdef0123456789abcdef";
		in.openPassword = "secret";
		in.macAddress = "00:11:22:33:44:55";
		// The header is written into the existing encrypted file in place; the decrypt at the end
		// shows that the body survives it.
		assertEquals(JDSFSConst.RetCode_Success, dsfs.set_freeview_header_by_path(encrypted, in));

		JDSFS_FreeViewHeader out = new JDSFS_FreeViewHeader();
		dsfs.get_freeview_header_by_path(encrypted, out);
		assertEquals(5, out.maxOpenTimes);
		assertEquals(2, out.currentOpenTimes);
		assertEquals(in.startTime, out.startTime);
		assertEquals(in.endTime, out.endTime);
		assertEquals(in.clientID, out.clientID);
		assertEquals("secret", out.openPassword);
		assertEquals(in.macAddress, out.macAddress);

		File body = new File(tmp.getRoot(), "doc.out");
		dsfs.decrypt_file_by_path(encrypted, body, KEY);
		assertArrayEquals(original, Files.readAllBytes(body.toPath()));
	}

	@Test
	public void watermarkRoundTripsThroughTheFileHeader() throws Exception {
		WaterMarkHeader wm = new WaterMarkHeader();
		wm.setFontName("Sans");
		wm.setText("CONFIDENTIAL");
		wm.setFontSize(24);
		wm.setAngle(45);
		FileFormat.Default.setWatermark(encrypted.getPath(), wm);

		// The watermark is read back from the same path, and the token ID check below shows that
		// the write kept the token ID.
		WaterMarkHeader back = FileFormat.Default.getWatermark(encrypted.getPath());
		assertEquals("CONFIDENTIAL", back.getText());
		assertEquals(24, back.getFontSize());
		assertEquals(45, back.getAngle());
		assertEquals(42, JDSFS.createInstance().get_token_id_by_path(encrypted));
	}
}
