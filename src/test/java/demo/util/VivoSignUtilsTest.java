/*
 * Pins VivoSignUtils' MD5 signing with a two-entry map and the key "k", covering getVivoSign,
 * verifySignature, buildReq and the demo main. Each signing case compares against the one expected
 * digest SIGN, so a change in how parameters are joined or how the key is folded in breaks all of
 * them.
 */
package demo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class VivoSignUtilsTest {
    private static final String KEY = "k";
    // md5("a=1&b=2&" + md5("k")), worked out with md5sum.
    private static final String SIGN = "b78fd3acead1737015dc5df9236fe3ad";

    private static Map<String, String> order() {
        Map<String, String> order = new HashMap<>();
        order.put("b", "2");
        order.put("a", "1");
        return order;
    }

    @Test
    public void signsSortedParamsWithKeyDigest() {
        assertEquals(SIGN, VivoSignUtils.getVivoSign(order(), KEY));
    }

    @Test
    public void verifyNeedsTheExactLowercaseSignature() {
        Map<String, String> req = order();
        // A map with no signature entry must fail, and so must the right digest in upper case.
        assertFalse(VivoSignUtils.verifySignature(req, KEY));
        req.put("signature", SIGN.toUpperCase());
        assertFalse(VivoSignUtils.verifySignature(req, KEY));
        req.put("signature", SIGN);
        assertTrue(VivoSignUtils.verifySignature(req, KEY));
    }

    @Test
    public void buildReqDropsEmptyValuesAndCarriesSignature() {
        Map<String, String> req = order();
        // An empty value is left out of the request string; the parts are compared as a set
        // because their order is not checked.
        req.put("c", "");
        assertEquals(new HashSet<>(Arrays.asList("a=1", "b=2", "signature=" + SIGN, "signMethod=MD5")),
                new HashSet<>(Arrays.asList(VivoSignUtils.buildReq(req, KEY).split("&"))));
    }

    @Test
    public void signatureKeysInAnyCaseDoNotTakePart() {
        Map<String, String> req = order();
        // Keys that differ only in case from signature and signMethod are still excluded, so the
        // digest stays the same.
        req.put("Signature", "x");
        req.put("SIGNMETHOD", "y");
        assertEquals(SIGN, VivoSignUtils.getVivoSign(req, KEY));
    }

    @Test
    public void demoMainVerifiesTheOrderItSigned() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured because main reports only by printing; autoflush makes the text
        // visible at once, and the finally block restores System.out even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            VivoSignUtils.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("true"));
    }
}
