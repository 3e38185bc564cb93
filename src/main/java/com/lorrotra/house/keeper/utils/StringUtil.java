/*
 * Static text helpers for an Android app. They convert money between fen and yuan strings, shorten
 * counts with 万 and 亿 units, and validate phone numbers, card numbers, passwords, store codes and
 * licences. They also build EditText input filters and styled spans, convert between full and half
 * width, and handle dates, MAC strings and MD5 hashing. The class has no fields, so the methods
 * share no state and can be called in any order. Several validators build on isNumber or
 * isLetterNumber, and the default-size and default-color span helpers read resources through
 * MyApplication's context before delegating to formatToSpan.
 */
package com.lorrotra.house.keeper.utils;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;

import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * Turns a fen amount into whole yuan by dropping any decimal part and then the last two
	 * digits, truncating: "12345.6" -> "12345" -> "123". Strings of two characters or fewer come
	 * back unchanged, so "99" stays "99".
	 */
	public static String formatIntMoney( String price ) {
		if ( TextUtils.isEmpty( price ) ){
			return "";
		}
		int index = price.indexOf(".");
		if ( index > -1 ) {
			price = price.substring(0, index);
		}
		int length = price.length();
		if ( price.length() > 2 ) {
			price = price.substring(0, length-2);
		}
		return price;
	}

	/**
	 * 格式化金额(分变成元，每3位数加“，”，最后两位数字加小数点)
	 * @param s   传入的金额必须是(X)分或者（0.X）分
	 */
	public static String formatMoney( String s ){
		if ( TextUtils.isEmpty( s ) ){
			return "";
		}
		s = s.trim(); //先去空格
		int minus = 0 ;
		// The sign is stripped and remembered so the grouping below sees only digits; it is put
		// back on the result at the end.
		if( s.charAt(0) == '-' ) {
			s = s.substring( 1 );
			minus = 1;
		}
		StringBuffer stringBuffer = new StringBuffer() ;
		// One or two digits are only fractions of a yuan: "5" -> "0.05", "45" -> "0.45".
		if( s.length() == 1 ) {
			stringBuffer.append("0.0") ;
			stringBuffer.append(s);
		} else if( s.length() == 2 ) {
			stringBuffer.append("0.") ;
			stringBuffer.append(s);
		}else{
			// s1 is the yuan part. The loop walks it from its last character backwards, adding a
			// comma before every fourth character, and the reverse restores the order. Example
			// "1234567": s1 "12345" builds "543,21", which reverses to "12,345", and then ".67"
			// gives "12,345.67".
			String s1 = s.substring( 0 , s.length() - 2 ) ;
			for( int i = 1 ; i <= s1.length() ; i++ ) {
				if( (i-1) % 3 == 0 && i != 1 ) {
					stringBuffer.append(",") ;
				}

				stringBuffer.append( s1.substring(s1.length()-i , s1.length()-i+1 ) ) ;
			}
			stringBuffer.reverse().append(".").append( s.substring( s.length()-2 )) ;
		}
		if(minus == 1) {
			return "-" + stringBuffer.toString();
		}else {
			return stringBuffer.toString() ;
		}
	}

	/**
	 * Same conversion as formatMoney but without trimming. Input that already holds a dot and has
	 * three or more characters is passed through as is. Trailing ".00" or ".0" is then removed
	 * along with all commas, so the result is plain yuan with no grouping: "12300" -> "123.00" ->
	 * "123"; "12345" -> "123.45".
	 */
	public static String formatMoneyInt( String s ){
		if ( TextUtils.isEmpty( s ) ){
			return "";
		}
		int minus = 0 ;
		if( s.charAt(0) == '-' ) {
			s = s.substring( 1 );
			minus = 1;
		}
		StringBuffer stringBuffer = new StringBuffer() ;
		if( s.length() == 1 ) {
			stringBuffer.append("0.0") ;
			stringBuffer.append(s);
		} else if( s.length() == 2 ) {
			stringBuffer.append("0.") ;
			stringBuffer.append(s);
		}else {

			if ( s.indexOf(".") >= 0 ) {
				stringBuffer.append(s);
			} else {
				String s1 = s.substring(0, s.length() - 2);
				for (int i = 1; i <= s1.length(); i++) {
					if ((i - 1) % 3 == 0 && i != 1) {
						stringBuffer.append(",");
					}

					stringBuffer.append(s1.substring(s1.length() - i, s1.length() - i + 1));
				}
				stringBuffer.reverse().append(".").append(s.substring(s.length() - 2));
			}
		}

		String result = "" ;
		if(minus == 1) {
			result = "-" + stringBuffer.toString();
		}else {
			result = stringBuffer.toString() ;
		}

		// replace drops every occurrence, not just the ending; for a built result like "123.00"
		// that is only the decimal part.
		if ( result.endsWith(".00")) {
			result = result.replace(".00", "");
		}

		if ( result.endsWith(".0")) {
			result = result.replace(".0", "");
		}

		// Commas added by the grouping loop never survive, so callers get a parseable number
		// string.
		result = result.replace( ",", "");


		return result ;
	}

	/**
	 * Converts a yuan string to fen. Commas are stripped, then the decimal part is padded to two
	 * digits, or rounded half up to two. Examples: "12.5" -> "125"+"0" = 1250, "12.50" -> 1250,
	 * "12.505" -> 1251, "12" -> 1200, "12." -> 1200. A null input throws.
	 */
	public static int formatMoneyFen( String money ){
		// Commas are thousand separators, so "1,234.5" is handled as "1234.5".
		if ( money.contains(",") ){
			money = money.replaceAll( "," , "" );
		}

		if( money.endsWith( "." )){
			money = money.substring( 0, money.length() - 1 ) + "00";
		} else if( money.contains( "." )){
			// temp keeps the dot, so a length of 3 means exactly two decimals and 2 means one.
			String temp = money.substring( money.indexOf( "." ), money.length() );
			if( temp.length() == 3 ){
				money = money.replaceAll( "\\." , "" );
			} else if( temp.length() == 2 ){
				money = money.replaceAll( "\\." , "" ) + "0";
			} else {
				// Three or more decimals go through a double and NumberUtil.remainPoint2, then the
				// dot is removed from its output to give fen digits.
				money = NumberUtil.remainPoint2( Double.parseDouble( money ) ).replace( "." , "" );
			}
		} else {
			money = money + "00";
		}

		// Any non-digit left over, or a value above Integer.MAX_VALUE fen, makes this throw
		// NumberFormatException.
		return Integer.valueOf( money );
	}

	public static boolean isMobilePhone( String str ){
		if( TextUtils.isEmpty( str ) ){
			return false ;
		}
		// Requires exactly eleven characters: a prefix beginning 13, 14, 15, 17 or 18, then eight
		// digits. After 15 the third digit may not be 4.
		String regex = "^((13[0-9])|(14[5,7])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$";
		Pattern p = Pattern.compile( regex );
		Matcher m = p.matcher( str );
		return m.matches();
	}

	public static boolean isBankCard( String s ){
		if( TextUtils.isEmpty( s ) ){
			return false;
		}

		// Card numbers are accepted only with 16 to 19 characters inclusive, all digits.
		if( s.length() < 16 || s.length() > 19 ){
			return false;
		}

		return isNumber( s );
	}

	public static boolean isNumber( String s ){
		if( TextUtils.isEmpty( s ) ){
			return false;
		}

		// Accepts only ASCII 0-9; the pattern is compiled again on every call.
		return Pattern.compile( "[0-9]+" ).matcher( s ).matches();
	}

	public static boolean isQQNumber ( String s ) {
		if ( !isNumber( s ) ) {
			return false;
		}
		// Digit strings of length 5 through 12 pass.
		if (s.length() <= 4 || s.length() >= 13) {
			return false;
		}
		return true;
	}


	/**
	 * A password of 6 to 20 characters passes when it mixes at least two of three kinds: digits,
	 * letters, and anything else. A null argument throws at the length check. Examples: "abcdef"
	 * fails with letters only; "abc123" and "123456!" pass.
	 */
	public static boolean isQualifiedPwd( String strpwd ) {
		if ( strpwd.length() > 20 || strpwd.length() < 6 ) {
			return false;
		}
		// Every character that is CJK, ASCII letter, digit, hyphen, underscore or whitespace is
		// removed; whatever remains is the "other" kind. "ab!1" leaves "!".
		String strContain = strpwd.replaceAll("[\u4E00-\u9FA5]*[a-z]*[A-Z]*\\d*-*_*\\s*", "");
		boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
		boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
		boolean isOther = false;//定义一个boolean值，用来表示是否包含除数字，字母外字符
		for (int i = 0; i < strpwd.length(); i++) {
			if (Character.isDigit(strpwd.charAt(i))) {
				isDigit = true;
			}
			// Character.isLetter also counts Chinese characters, so "中文123456" passes as letters
			// plus digits.
			if (Character.isLetter(strpwd.charAt(i))) {
				isLetter = true;
			}
		}
		if (strContain.length() != 0) {
			isOther = true;
		}
		boolean isRight = isDigit && isLetter || isDigit && isOther || isLetter && isOther;
		if (isRight) {
			return true;
		}
		return false;
	}

	/**
	 * Same mix rule as isQualifiedPwd, but with only a minimum of 8 characters and no upper bound.
	 */
	public static boolean isPwd( String strpwd ) {


		if (strpwd.length() < 8) {
			return false;
		}
		String strContain = strpwd.replaceAll("[\u4E00-\u9FA5]*[a-z]*[A-Z]*\\d*-*_*\\s*", "");
		boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
		boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
		boolean isOther = false;//定义一个boolean值，用来表示是否包含除数字，字母外字符
		for (int i = 0; i < strpwd.length(); i++) {
			if (Character.isDigit(strpwd.charAt(i))) {
				isDigit = true;
			}
			if (Character.isLetter(strpwd.charAt(i))) {
				isLetter = true;
			}
		}
		if (strContain.length() != 0) {
			isOther = true;
		}
		boolean isRight = isDigit && isLetter || isDigit && isOther || isLetter && isOther;
		if (isRight) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true when any character falls outside ASCII letters, digits, underscore and the
	 * basic CJK range. An empty string matches the starred pattern and gives false; null throws.
	 */
	public static boolean isIllegalField(String s) {
		//只允许字母、数字、下划线和汉字
		String regex = "[a-zA-Z0-9_\u4e00-\u9fa5]*";
		return !s.matches(regex);
	}

	// 限制emoji
	public static InputFilter emojiFilter( Context context ) {

		// Returning "" discards the whole insertion, and null keeps it. The matcher scans the full
		// source, so a paste is rejected entirely if any one character is in the surrogate-pair
		// ranges or the U+2600-U+27FF symbols.
		InputFilter emojiFilter = new InputFilter() {
			Pattern emoji = Pattern.compile(
					"[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[\u2b55]|[\u2b50]",
					Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				Matcher emojiMatcher = emoji.matcher(source);
				if (emojiMatcher.find()) {
					return "";
				}

				return null;
			}
		};
		return emojiFilter;
	}

	//限制输入框输入字数
	public static InputFilter stringLength( final double maxlength ) {
		// Limits text by weight rather than length: a char from 1 to 126 counts 1, and any other
		// char counts 2. The existing text is weighed whole, including any range the edit
		// replaces.
		InputFilter inputFilter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

				double dindex = 0;
				double sindex = 0;

				for (int i = 0; i < source.length(); i++) {
					char temp = source.charAt(i);
					if (temp > 0 && temp < 127) {
						sindex = sindex + 1;
					} else {
						sindex = sindex + 2;
					}
				}

				for (int i = 0; i < dest.length(); i++) {
					char temp = dest.charAt(i);
					if (temp > 0 && temp < 127) {
						dindex = dindex + 1;
					} else {
						dindex = dindex + 2;
					}
				}

				// An insertion that would pass the limit is refused entirely rather than cut. With
				// a limit of 10, dest "你好abc" weighs 7, so pasting "世界" (4) gives 11 and is
				// dropped.
				if (dindex + sindex > maxlength) {
					return "";
				}
				return source;
			}
		};
		return inputFilter;

	}
	// 隐藏卡号中间位，只显示前4位和后4位
	public static String formatCardNumber( String value ){
		if( TextUtils.isEmpty( value ) ){
			return "";
		}

		if( value.length() < 8 ){
			return "";
		}

		StringBuffer code = new StringBuffer();
		String head = value.substring( 0 , 4 );
		String last = value.substring( value.length() - 4 , value.length() );
		code.append( head );
		for( int i = 0 ; i < value.length() - 8 ; i++ ){
			code.append( "*" );
		}
		code.append( last );
		return code.toString();
	}

	// 恢复特殊字符
	public static String filter( String msg ) {
		if( msg == null ){
			return "";
		}
		// "&amp;" is decoded first, so a doubly escaped "&amp;lt;" ends up as "<".
		return msg.replace( "&amp;" , "&" ).replace( "&lt;" , "<" )
				.replace( "&gt;" , ">" ).replace( "&quot;" , "\"" ).replace( "&copy;" , "©" ).replace( "&apos;" , "'" );
	}

	/**
	 * Accepts 18 characters that are either all digits or contain at least one digit and one
	 * letter; other characters may sit alongside them in the mixed case. Also accepts 15 digits
	 * not starting with 0. Any other length is rejected.
	 */
	public static boolean checkStoreCode( String message ){
		if( TextUtils.isEmpty( message ) ){
			return false;
		}
		if( message.length() == 18 ){
			if( isNumber( message ) ){
				return true;
			} else {
				// 数字+字母组成
				boolean existNum = false;
				boolean existCha = false;
				for( int i = 0 ; i < message.length() ; i++ ){
					if( Character.isDigit( message.charAt( i ) ) ){
						existNum = true;
					}
					if( Character.isLetter( message.charAt( i ) ) ){
						existCha = true;
					}
				}
				return existNum && existCha;
			}
		} else if( message.length() == 15 ){
			if( message.startsWith( "0" ) ){
				return false;
			}

			return isNumber( message );

		}
		return false;
	}

	// 获取SpannableStringBuilder 对象
	public static SpannableStringBuilder formatToSpanWithDefTextSize( String str, int start, int end , int textColor ){
		// The pixel size of R.dimen.text_size_14 is looked up on every call through the
		// application context.
		return formatToSpan( str , start , end ,
				MyApplication.getAppContext().getResources().getDimensionPixelSize( R.dimen.text_size_14 ) , textColor );
	}

	public static SpannableStringBuilder formatToSpanWithDefTextColor( String str, int start, int end , int textSize ){
		return formatToSpan( str , start , end , textSize ,
				MyApplication.getAppContext().getResources().getColor( R.color.default_text_color ) );
	}

	/**
	 * Returns null for empty text. A start at or past end, or past the length, returns the text
	 * unstyled. A negative start becomes 0, and an end of 0 or less, or beyond the length, runs to
	 * the end. Example: "abcdef" with (-3, 0) styles the whole string, and with (2, 100) styles
	 * "cdef".
	 */
	public static SpannableStringBuilder formatToSpan( String str, int start, int end, int textSize , int textColor ){

		if( TextUtils.isEmpty( str ) ){
			return null;
		}

		SpannableStringBuilder builder = new SpannableStringBuilder( str );

		if( start >= end ){
			return builder;
		}

		int length = str.length();

		if( start < 0 ){
			start = 0;
		}

		if( start > length ){
			return builder;
		}

		if( end <= 0 ){
			end = length;
		}

		if( end > length ){
			end = length;
		}

		// Exclusive flags mean text inserted later at either edge of the range does not take the
		// size or color.
		builder.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


		return builder;
	}

	public static SpannableStringBuilder formatToSpanWithDefTextSize( SpannableStringBuilder builder , int start, int end, int textColor ){
		return formatToSpan( builder , start , end ,
				MyApplication.getAppContext().getResources().getDimensionPixelSize( R.dimen.text_size_14 ) , textColor );
	}

	/**
	 * Unlike the String overload, this one never clamps a negative start or a non-positive end; it
	 * returns the builder untouched instead. It adds spans to the builder passed in and returns
	 * that same object.
	 */
	public static SpannableStringBuilder formatToSpan( SpannableStringBuilder builder , int start, int end, int textSize , int textColor ){

		if( TextUtils.isEmpty( builder ) ){
			return null;
		}

		if( start >= end ){
			return builder;
		}

		int length = builder.length();

		if( start < 0 ){
			return builder;
		}

		if( start > length ){
			return builder;
		}

		if( end <= 0 ){
			return builder;
		}

		if( end > length ){
			end = length;
		}

		builder.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return builder;
	}


	// 数值转化单位
	public static String numWithUnit( long num ){
		String str;

		if( num < 10000 ){
			str = String.valueOf( num );
		} else if( num < 100000000 ){
			// 5~8位
			str = num / 10000 + "万";
		} else if( num < 1000000000000L ){
			// 9~12位
			str = num / 100000000 + "亿";
		} else {
			// 13位及以上
			str = num / 1000000000000L + "万亿";
		}

		return str;
	}


	/**
	 * 验证营业执照号：15位纯数字，或不少于15位的字母数字组合
	 */
	public static boolean checkLicense( String license ){

		if( TextUtils.isEmpty( license ) ){
			return false;
		}

		if( license.length() < 15 ){
			return false;
		}

		// A 15-character all-digit string is accepted here.
		if( license.length() == 15 ){
			// 只允许数字
			if( isNumber( license ) ){
				return true;
			}
		}

		// Every other candidate of 15 or more characters must be ASCII letters and digits only.
		return isLetterNumber( license );
	}

	// 只允许字母和数字
	public static boolean isLetterNumber( String input ){
		if( !TextUtils.isEmpty( input ) ){
			return Pattern.matches( "^[A-Za-z0-9]+$" , input );
		} else {
			return false;
		}
	}


	/**
	 * Percent-encodes only the characters the private isChinese(char) accepts, using the
	 * one-argument URLEncoder.encode and so the platform default charset. Everything else, such as
	 * spaces or '&', is copied unencoded. Empty input, or input for which
	 * RegexUtils.isContainChinese is false, is returned as given.
	 */
	public static String urlEncode(String str) {
		if(TextUtils.isEmpty(str)) {
			return str;
		}
		if(!RegexUtils.isContainChinese(str)) {
			return str;
		}
		StringBuilder sb = new StringBuilder();
		char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			if(isChinese(c)) {
				String temp = String.valueOf(c);
				String edEncode = URLEncoder.encode(temp);
				sb.append(edEncode);
			} else {
				sb.append(String.valueOf(c));
			}
		}
		return sb.toString();
	}

	public static String ToDBC(String input) {

		if (TextUtils.isEmpty(input)) {
			return "";
		}
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// The ideographic space 12288 becomes an ASCII space. Chars 65281-65374 (full-width
			// '!' to '~') shift down by 65248: '１' (65297) -> '1' (49).
			if (c[i] == 12288) {
				c[i] = (char) 32;
			} else if (c[i] > 65280 && c[i] < 65375) {
				c[i] = (char) (c[i] - 65248);
			}
		}
		return new String(c);
	}

	/**
	 * Same mapping as ToDBC, but empty input gives null, and the result is a new builder made from
	 * a plain String, so any spans on the input are lost.
	 */
	public static SpannableStringBuilder ToDBC2(SpannableStringBuilder input) {

		if (TextUtils.isEmpty(input)) {
			return null;
		}

		char[] c = new char[input.length()];

		for (int i = 0; i < c.length; i++) {
			char ic = input.charAt(i);
			if ( ic == 12288 ) {
				c[i] = (char) 32;
			} else if (ic > 65280 && ic < 65375) {
				c[i] = (char) (ic - 65248);
			} else {
				c[i] = ic ;
			}
		}
		return new SpannableStringBuilder(new String(c));
	}

	//半角转全角：
	public static String transport(String input) {
		// Reverses ToDBC: a space becomes 12288, and every other char below 127, control
		// characters included, is shifted up by 65248, so 'A' (65) becomes 65313. Null throws.
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 32) {
				c[i] = (char) 12288;
			} else if (c[i] < 127) {
				c[i] = (char) (c[i] + 65248);
			}
		}
		return new String(c);
	}

	/**
	 * Broad test: besides CJK ideograph blocks, it also counts CJK punctuation, half- and
	 * full-width forms and general punctuation such as curly quotes, so those characters count as
	 * Chinese for urlEncode and isChinese(String).
	 */
	private static boolean isChinese(char c) {
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
		if ( ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS  // 目前的中文
				|| ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
				|| ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION  // 中文标点
				|| ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS  // 全角 符号
				|| ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
			return true;
		}
		return false;
	}

	/**
	 * True as soon as any one character qualifies; null throws.
	 */
	public static boolean isChinese(String strName) {
		char[] ch = strName.toCharArray();
		for (int i = 0; i < ch.length; i++) {
			char c = ch[i];
			if (isChinese(c)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isChineseByREG(String str) {
		if (str == null) {
			return false;
		}
		Pattern pattern = Pattern.compile("[\\u4E00-\\u9FBF]+");

		// find means a single char in U+4E00-U+9FBF anywhere, after trimming, is enough.
		return pattern.matcher(str.trim()).find();
	}


	/**
	 * 将数值字符串换算为以“万”为单位的数值（不带单位）
	 *
	 * @param text 被处理的字符串
	 * @return 换算后的数值
	 */
	public static float formatNoUnitNumber( String text ) {
		if ( TextUtils.isEmpty( text ) ){
			return 0f;
		}
		// Five or more characters are read in units of 万: the last four digits become the
		// decimals, cut to two places. "12345" -> "1.23". If the second of those four is '0', only
		// one decimal is kept: "12045" -> "1.2". Shorter input is parsed unchanged, so "9999"
		// gives 9999, not 0.9999. A parse failure yields 0.
		if ( text.length() >= 5 ) {
			String num1 = text.substring(0, text.length() - 4);
			String num2 = text.substring(text.length() - 4, text.length());
			String temp1 = num2.substring(1, num2.length() - 2);
			String temp2 = "";

			if ( "0".equals( temp1 )) {
				temp2 = num1 + "." + num2.substring(0, 1);
			} else {
				temp2 = num1 + "." + num2.substring(0, 2);
			}
			text = temp2;
		}
		float value = 0f;
		try {
			value = Float.parseFloat(text);

		} catch ( NumberFormatException e ) {
		}
		return value;

	}

	/**
	 * 将数值字符串换算为带“万”单位的字符串
	 *
	 * @param text 被处理的字符串
	 * @return 带单位的字符串
	 */
	public static String formatNumber(String text) {
		if ( TextUtils.isEmpty( text ) ){
			return "0";
		}

		// "12345" -> "1.23万", "12045" -> "1.2万", "10045" -> "1万", "10345" -> "1.03万". Text under
		// five characters comes back without a unit, and empty text becomes "0".
		if (text.length() >= 5) {
			String num1 = text.substring(0, text.length() - 4);
			String num2 = text.substring(text.length() - 4, text.length());
			String temp1 = num2.substring(1, num2.length() - 2);
			String temp2 = num2.substring(0, 1);
			String temp3 = "";
			if ("0".equals(temp1)) {
				if ("0".equals(temp2)) {
					temp3 = num1 + "万";
				} else {
					temp3 = num1 + "." + num2.substring(0, 1) + "万";
				}

			} else {
				temp3 = num1 + "." + num2.substring(0, 2) + "万";
			}

			text = temp3;

		}

		return text;

	}

	/**
	 * 将数值换算为以“万”为单位的数值（不带单位）
	 *
	 * @param floatCount 被处理的数值
	 * @return 换算后的数值
	 */
	public static float formatHasUnitFolatNumber(float floatCount) {

		if (floatCount == 0) {
			return 0f;
		}
		String text = "";
		// String.valueOf uses exponent form for large floats, for example 1.2345678E7, so
		// BigDecimal's plain string recovers the full digits before they are cut.
		if (String.valueOf( floatCount ).indexOf("E") > 0 || String.valueOf( floatCount ).indexOf("e") > 0) {
			BigDecimal db = new BigDecimal( floatCount );
			try {
				text = String.valueOf(db.toPlainString());
			} catch ( Exception e ){
				return 0f;
			}
		} else {
			text = String.valueOf( floatCount );
		}

		// The fraction is dropped before the 万 split: 123456.7f -> "123456" -> "12.34".
		if (text.contains(".")) {
			int index = text.indexOf(".");
			String num0 = text.substring(0, index);
			text = num0;
		}

		if (text.length() >= 5) {
			String num1 = text.substring(0, text.length() - 4);
			String num2 = text.substring(text.length() - 4, text.length());
			String temp1 = num2.substring(1, num2.length() - 2);
			String temp2 = num2.substring(0, 1);
			String temp3 = "";
			if ("0".equals(temp1)) {
				if (!"0".equals(temp2)) {
					temp3 = num1 + "." + num2.substring(0, 1);
				} else {
					temp3 = num1;
				}


			} else {
				temp3 = num1 + "." + num2.substring(0, 2);
			}


			text = temp3;

		}
		float value = 0f;
		try {
			value = Float.parseFloat(text);

		} catch ( NumberFormatException e ) {

		}
		return value;

	}

	/**
	 * 将数值换算为以“万”为单位的数值（不带单位）
	 *
	 * @param  floatCount 被处理的数值
	 * @return 换算后的数值
	 */
	public static int formatHasUnitFolatNumber( int floatCount ) {

		if( floatCount == 0 ){
			return 0;
		}
		String text = String.valueOf(floatCount);

		if ( text.contains(".") ) {
			int index = text.indexOf(".");
			String num0 = text.substring(0, index);
			text = num0;
		}

		// Same 万 split as the float version, but the result is cast to int, so 123456 -> "12.34"
		// -> 12.
		if ( text.length() >= 5 ) {
			String num1 = text.substring(0, text.length() - 4);
			String num2 = text.substring(text.length() - 4, text.length());
			String temp1 = num2.substring(1, num2.length() - 2);
			String temp2 = "";

			if ( "0".equals( temp1 )) {
				temp2 = num1 + "." + num2.substring(0, 1);
			} else {
				temp2 = num1 + "." + num2.substring(0, 2);
			}
			text = temp2;
		}
		int value = 0 ;
		try{
			value = (int) Float.parseFloat( text );
		}catch ( NumberFormatException e ) {
		}
		return value;
	}

	public static String getTimeByMinute(){
		String time = "";
		Calendar calendar = Calendar.getInstance();    //取当前日期。
		int minute =  calendar.get(Calendar.MINUTE);
		// Returns the latest hh:45 strictly in the past, in the default time zone: at 14:46 it
		// gives "14:45", at 14:45 "13:45", and at 00:10 the hour wraps to "23:45". The hour is not
		// zero-padded.
		if ( minute > 45 ) {
			time = String.valueOf( calendar.get(Calendar.HOUR_OF_DAY) ) + ":45";
		} else {
			int hour = calendar.get(Calendar.HOUR_OF_DAY) - 1;
			if ( hour < 0 ) {
				hour = 23;
			}
			time = String.valueOf( hour ) + ":45";
		}
		return time;
	}

	public static String splitMACAddress( String device ){
		String address = "";
		if ( TextUtils.isEmpty( device ) ){
			return device;
		}
		if ( !device.contains("mac=") ){
			return device;
		}
		// Everything after the first "mac=" is taken. Without colons, a ':' is inserted after each
		// pair and the final one removed: "AABBCCDDEEFF" -> "AA:BB:CC:DD:EE:FF". With odd length
		// the lone last char is dropped along with it: "AABBC" -> "AA:BB".
		address = device.substring(device.indexOf("mac=")+4, device.length() );
		if ( !TextUtils.isEmpty( address )){
			if ( !address.contains( ":" ) ) {
				String tempAddress = address.replaceAll("(.{2})", "$1" + ":");
				address = tempAddress.substring(0, tempAddress.lastIndexOf(":"));
			}
		}
		return address;
	}

	public static String splitFormatTime( String timeStamp ){
		if ( TextUtils.isEmpty( timeStamp ) ){
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String format = "";
		try {
			// parse reads only the leading yyyy-MM-dd, so trailing text such as a time is ignored,
			// and one-digit month or day fields are zero-padded on output. A parse failure leaves
			// "".
			format = sdf.format(sdf.parse(timeStamp));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return format;
	}

	public static long getTime( String date ){
		if ( TextUtils.isEmpty( date ) ){
			return 0;
		}

		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd");
		long millionSeconds = 0;
		try {
			// Gives midnight at the start of that day in the default time zone, in epoch
			// milliseconds. A parse failure returns 0, the same as empty input.
			millionSeconds = sdf.parse( date ).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millionSeconds;//毫秒
	}

	public static void setEditTextInhibitInputSpace( EditText editText){
		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start,int end, Spanned dest, int dstart, int dend) {
				// Only an insertion equal to a one-space String is dropped; typed or pasted text
				// that merely contains spaces is kept.
				if (source.equals(" "))
					return "";
				return null;
			}
		};
		// setFilters replaces the whole filter array, so any filter set on this EditText earlier,
		// such as a length limit, is removed.
		editText.setFilters(new InputFilter[]{filter});
	}
	public static void setEditTextInhibitInputSpeChat( EditText editText ){

		// 编写过滤器
		InputFilter filter=new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
										Spanned dest, int dstart, int dend) {
				String speChat="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
				Pattern pattern= Pattern.compile(speChat);
				Matcher matcher=pattern.matcher(source.toString());
				// One listed punctuation char anywhere in the inserted text rejects all of it. The
				// pattern is recompiled on each edit, and the setFilters call below also replaces
				// any earlier filters.
				if(matcher.find())return "";
				else return null;
			}
		};

		editText.setFilters(new InputFilter[] { filter });
	}

	public static String hiddenPhone( String phone ){
		// Numbers that RegexUtils.checkMobile rejects are returned untouched. Otherwise digits
		// four to seven are masked: "13800001111" -> "138****1111".
		if (!RegexUtils.checkMobile(phone)) {
			return phone;
		}

		// 正则解释："手机号第四到第七位数字使用正则表达式分组替换为****"
		String regex = "(\\d{3})\\d{4}(\\d{4})";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(phone);
		return m.replaceAll("$1****$2");
	}

	/**
	 * Uses reflection on android.app.ActivityThread to reach the current thread object and its
	 * mActivities map. It returns the Activity of the first record whose paused field is false,
	 * and map iteration order decides which one if several qualify. It returns null when every
	 * record is paused or when any listed reflection exception is caught and printed.
	 */
	public static Activity getActivity(){
		Class activityThreadClass = null;
		try {
			activityThreadClass = Class.forName("android.app.ActivityThread");
			Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
			Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
			activitiesField.setAccessible(true);
			Map activities = (Map) activitiesField.get(activityThread);
			for(Object activityRecord:activities.values()){
				Class activityRecordClass = activityRecord.getClass();
				Field pausedField = activityRecordClass.getDeclaredField("paused");
				pausedField.setAccessible(true);
				if(!pausedField.getBoolean(activityRecord)){
					Field activityField = activityRecordClass.getDeclaredField("activity");
					activityField.setAccessible(true);
					return (Activity) activityField.get(activityRecord);
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getMD5(String info){
		try {
			//获得MD5摘要算法的 MessageDigest 对象
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			//使用指定的字节更新摘要
			mdInst.update(info.getBytes("UTF-8"));
			//获得密文
			byte[] md = mdInst.digest();
			//把密文转换成十六进制的字符串形式
			StringBuffer hexValue = new StringBuffer();
			for (int i = 0; i < md.length; i++) {
				// Each byte is masked to 0-255 and written as two lowercase hex digits, with a
				// zero added below 0x10 (0x0a -> "0a"), so the result is always 32 characters. A
				// null argument throws, and a missing algorithm or charset yields "".
				if( Integer.toHexString(0xFF & md[i]).length()==1){
					hexValue.append("0").append(Integer.toHexString(0xFF & md[i]));
				}
				else{
					hexValue.append(Integer.toHexString(0xFF & md[i]));
				}
			}
			return hexValue.toString();
		} catch (NoSuchAlgorithmException e) {
			return "";
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	public static String getLastMonthDay(){
		Calendar ca = Calendar.getInstance();
		// Moves the current date to the last day of its month; the time fields are ignored because
		// only the date is formatted. Two spaces and "23:59:59" are appended.
		ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(ca.getTime()) + "  23:59:59";
	}


	/**
	 * 格式化mac：从末尾起每两位倒序拼接，以“:”分隔并转为大写
	 * @param bluetoothMAC 不带分隔符的mac
	 */
	public static String formatMac(String bluetoothMAC){
		StringBuffer stringbuffer = new StringBuffer();
		// Walks from the end in pairs, so byte order is reversed: "112233445566" ->
		// "66:55:44:33:22:11". With odd length the first char is never read: "12345" -> "45:23".
		// Empty input returns "".
		for(int s = bluetoothMAC.length() ; s > 1 ; s = s-2){
			stringbuffer.append(bluetoothMAC.substring(s-2, s));
			stringbuffer.append(":");
		}

		if (stringbuffer.toString().endsWith(":")){
			bluetoothMAC = stringbuffer.toString().substring(0,stringbuffer.toString().length()-1);
		}

		Log.i("StringUtil formatMac","bluetoothMAC = "+bluetoothMAC);

		return bluetoothMAC.toUpperCase();
	}

}
