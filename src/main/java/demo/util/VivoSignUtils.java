/*
 * Builds and checks MD5 signatures over key-value parameter maps. To make a signature, it drops
 * empty values and the signature fields, sorts the remaining keys, and joins them as key=value
 * pairs with ampersands. It then appends an ampersand and the MD5 hex of the key, and takes the
 * MD5 hex of the whole string. buildReq adds that signature and the method name and emits an
 * unsorted, URL-encoded query string, while verifySignature recomputes the signature and compares
 * it with the one the map carries.
 */
package demo.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VivoSignUtils {

    public static final String APP_ID_PARAM = "appId";
    public static final String CP_ORDER_NUMBER = "cpOrderNumber";
    public static final String NOTIFY_URL = "notifyUrl";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String EXT_INFO = "extInfo";
    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_DESC = "productDesc";

    public static final String BALANCE = "balance";
    public static final String VIP = "vip";
    public static final String LEVEL = "level";
    public static final String PARTY = "party";
    public static final String ROLE_ID = "roleId";
    public static final String ROLE_NAME = "roleName";
    public static final String SERVER_NAME = "serverName";
    public static final String SIGN_METHOD = "signMethod";
    public static final String VERSION = "version";
    public static final String SIGNATURE = "signature";
    public static final String QSTRING_EQUAL = "=";
    public static final String QSTRING_SPLIT = "&";

    /**
     * 构建请求参数信息
     *
     * @param sParaTemp 请求参数
     * @return 请求参数
     */
    public static String buildReq(Map<String, String> sParaTemp, String mKey) {
        // 除去集合中空值和签名参数
        Map<String, String> sPara = paraFilter(sParaTemp);
        // md5Sign 签名结果
        String md5Sign = getVivoSign(sPara, mKey);
        // The signature is computed before signature and signMethod are added. This matches
        // paraFilter, which removes both keys whenever a signature is recomputed.
        sPara.put(SIGNATURE, md5Sign);
        // 创建签名编码类型
        sPara.put(SIGN_METHOD, "MD5");
        // 返回参数字符串
        return createLinkString(sPara, false, true);
    }

    /**
     * 验签
     *
     * @param reqPar 签名的map值，包含签名字符串signature
     * @return boolean 验签成功返回true，失败返回false
     */
    public static boolean verifySignature(Map<String, String> reqPar, String mKey) {
        // paraFilter drops the incoming signature and signMethod, so the recomputed value covers
        // the same fields the sender signed.
        String vivoSign = getVivoSign(paraFilter(reqPar), mKey);
        String reqSign = reqPar.get(SIGNATURE);
        System.out.println("服务器签名：" + vivoSign + " | 请求消息中的签名：" + reqSign);
        // A missing signature fails verification. The comparison is exact and case-sensitive
        // against the lowercase hex that md5Summary produces.
        if (reqSign == null || !reqSign.equals(vivoSign)) {
            return false;
        }
        return true;
    }

    /**
     * 生成vivo规范的签名sign
     */
    public static String getVivoSign(Map<String, String> sParaTemp, String mKey) {
        // 除去数组中的空值和签名参数
        sParaTemp = paraFilter(sParaTemp);
        // Sorting makes the string independent of the map's iteration order, and no URL encoding
        // is applied when signing. For example, {b=2, a=1} becomes a=1&b=2.
        String prestr = createLinkString(sParaTemp, true, false);
        // The key itself never enters the string, only its MD5 hex. With key k, the input becomes
        // a=1&b=2&md5(k).
        prestr = prestr + QSTRING_SPLIT + md5Summary(mKey);
        return md5Summary(prestr);
    }

    /**
     * 除去数组中的空值和签名参数
     *
     * @param sArray 签名参数组
     * @return 去掉空值与签名参数后的新签名参数组
     */
    public static Map<String, String> paraFilter(Map<String, String> sArray) {
        // A new map is returned in every case and the caller's map is only read. Null or empty
        // input yields an empty map.
        Map<String, String> result = new HashMap<String, String>();
        if (sArray == null || sArray.size() <= 0) {
            return result;
        }
        for (String key : sArray.keySet()) {
            String value = sArray.get(key);
            // Keys are matched ignoring case, so Signature or SIGNMETHOD are dropped too. Entries
            // with null or empty values are left out of signing.
            if (value == null || value.equals("") || key.equalsIgnoreCase(SIGNATURE)
                    || key.equalsIgnoreCase(SIGN_METHOD)) {
                continue;
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * 把数组所有元素排序，并按照{name1=value1&name2=value2}的模式拼接成字符串
     *
     * @param params 需要排序并参与字符拼接的参数组
     * @param sort 是否需要排序
     * @param encode 是否需要URL编码
     * @return 拼接后字符串
     */
    public static String createLinkString(Map<String, String> params, boolean sort, boolean encode) {
        // Keys are copied into a list so they can be sorted without touching the map. Without
        // sorting, the order is whatever the map's iteration gives.
        List<String> keys = new ArrayList<String>(params.keySet());
        if (sort) {
            Collections.sort(keys);
        }
        StringBuilder prestr = new StringBuilder();
        String value = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            value = params.get(key);
            if (encode) {
                try {
                    value = URLEncoder.encode(value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    // 就不编码了
                }
            }
            // The last pair gets no trailing ampersand, so an empty map gives an empty string and
            // one entry gives just key=value.
            if (i == keys.size() - 1) {
                // 拼接时，不包括最后一个&字符
                prestr.append(key).append(QSTRING_EQUAL).append(value);
            } else {
                prestr.append(key).append(QSTRING_EQUAL).append(value).append(QSTRING_SPLIT);
            }
        }
        return prestr.toString();
    }

    /**
     * 获取信息摘要，采用md5算法
     *
     * @param source 需要处理的字符串
     * @return 信息摘要信息
     */
    public static String md5Summary(String source) {
        if (null == source) {
            return null;
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            byte[] bt = source.getBytes("utf-8");
            md5.update(bt);
        } catch (NoSuchAlgorithmException e) {
            return source;
        } catch (UnsupportedEncodingException e) {
            return source;
        }
        // 此处对 Byte 进行转型，防止负数
        byte[] digestVal = md5.digest();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digestVal.length; i++) {
            // 0xFF & widens each byte to 0..255 so negative bytes are not sign-extended.
            // Single-digit results get a leading zero: 0x0A becomes 0a and -1 becomes ff, so the
            // 16 digest bytes become 32 hex characters.
            if (Integer.toHexString(0xFF & digestVal[i]).length() == 1) {
                sb.append("0").append(Integer.toHexString(0xFF & digestVal[i]));
            } else
                sb.append(Integer.toHexString(0xFF & digestVal[i]));
        }
        return sb.toString();
    }

    /**
     * Demonstration: signs a sample order with a sample key, attaches the signature, then verifies
     * it. Verification prints true because paraFilter strips the attached signature before
     * recomputing.
     */
    public static void main(String[] args) {

        // 参数
        HashMap<String, String> data = new HashMap<String, String>();
        data.put(APP_ID_PARAM, "123");
        data.put(CP_ORDER_NUMBER, "123456878");
        data.put(EXT_INFO, "扩展参数");
        data.put(NOTIFY_URL, "http://127.0.0.1:8080/vivopay/vivoPay/testNotify");
        data.put(ORDER_AMOUNT, "1000");
        data.put(PRODUCT_DESC, "vivo Xplay");
        data.put(PRODUCT_NAME, "手机");

        // RoleInfo
        data.put(BALANCE, "用户余额");
        data.put(VIP, "用户vip等级");
        data.put(LEVEL, "用户角色等级");
        data.put(PARTY, "工会");
        data.put(ROLE_ID, "角色ID");
        data.put(ROLE_NAME, "角色名");
        data.put(SERVER_NAME, "区服信息");

        // vivo签名
        String vivoKey = "123456789123456";
        // The order carries its signature, as a request does, so that it can be verified below.
        String vivoSign = getVivoSign(data, vivoKey);
        System.out.println("vivo签名值：" + vivoSign);
        data.put(SIGNATURE, vivoSign);


        // 验签
        boolean res = verifySignature(data, vivoKey);
        System.out.println("验签成功：" + res);
    }
}
