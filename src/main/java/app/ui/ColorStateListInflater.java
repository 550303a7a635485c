/*
 * Builds a ColorStateList from a color-selector XML resource. inflate moves the parser onto the
 * root element, and parseSelector then walks the root's direct item children. For each item it
 * resolves the color, keeping only the default color of a referenced color list, then applies
 * alpha and an optional target lightness and records one state spec. Colors and specs go into
 * parallel growable arrays that are trimmed at the end, so colors[i] always pairs with states[i].
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import styles.Styleables;
import util2.RandomUtils;

public abstract class ColorStateListInflater
{
	/**
	 * Per-thread scratch TypedValue created on first use in parseSelector, so concurrent
	 * inflations on different threads never share one.
	 */
	public static final ThreadLocal TEMP_TYPED_VALUE;


	static
	{
		TEMP_TYPED_VALUE = new ThreadLocal();
	}


	/**
	 * Skips everything before the first start tag and throws if there is none, leaving the parser
	 * on the root tag as parseSelector requires.
	 */
	public static ColorStateList inflate(Resources resources, XmlResourceParser xmlParser, Resources.Theme theme) throws IOException, XmlPullParserException
	{
		AttributeSet attributes = Xml.asAttributeSet(xmlParser);
		int type;

		while ((type = xmlParser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
		{
			;
		}

		if (type != XmlPullParser.START_TAG)
		{
			throw new XmlPullParserException("No start tag found");
		}

		return parseSelector(resources, xmlParser, attributes, theme);
	}

	/**
	 * Create a color state list from XML
	 *
	 * @param r         resource
	 * @param parser    XML parser
	 * @param attrs     AttributeSet
	 * @param theme     theme to use when inflation
	 * @return new ColorStateList
	 */
	public static ColorStateList parseSelector(Resources r, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException
	{
		int						type;
		int						innerDepth;
		// Items must sit one level below the selector; the loop ends at the first END_TAG
		// shallower than this, which is the selector's own closing tag.
		final int				depth = parser.getDepth()+1;
		int[][]					stateSpecList = new int[20][];
		int						listSize = 0;
		int[]					colorList = new int[stateSpecList.length];
		String					tagName = parser.getName();

		if (!tagName.equals("selector"))
		{
			throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + tagName);
		}

		while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && ((innerDepth = parser.getDepth()) >= depth || type != XmlPullParser.END_TAG))
		{
			float alpha;

			if (type == XmlPullParser.START_TAG && innerDepth <= depth && parser.getName().equals("item"))
			{
				int						color;
				final TypedArray	array;
				float				lightness;

				// Retrieve the color and the alpha value; if the alpha
				// value is not set, it is 1.0f
				array = theme == null ? r.obtainAttributes(attrs, Styleables.COLOR_STATE_LIST_ITEM) : theme.obtainStyledAttributes(attrs, Styleables.COLOR_STATE_LIST_ITEM, 0, 0);
				// A result of -1 means the color is a literal; otherwise the reference is resolved
				// to tell a plain color from a nested color list.
				color = array.getResourceId(0, -1);

				if (color != -1)
				{
					TypedValue	value;

					if ((value = (TypedValue)TEMP_TYPED_VALUE.get()) == null)
					{
						TEMP_TYPED_VALUE.set(value = new TypedValue());
					}

					r.getValue(color, value, true);
					if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT)
					{
						color = array.getColor(0, Color.MAGENTA);
					}

					else try (XmlResourceParser nested = r.getXml(color))
					{
						// A nested list contributes only its default color. If it fails to
						// inflate, the item's direct color value is used, and magenta if there is
						// none. Its parser is closed either way.
						color = inflate(r, nested, theme).getDefaultColor();
					}

					catch (Exception ignored)
					{
						color = array.getColor(0, Color.MAGENTA);
					}
				}

				else
				{
					color = array.getColor(0, Color.MAGENTA);
				}

				// Alpha comes from index 1, else index 3, else 1.0f, which leaves the color's own
				// alpha unchanged.
				if (array.hasValue(1))
				{
					alpha = array.getFloat(1, 1.0f);
				}

				else if (array.hasValue(3))
				{
					alpha = array.getFloat(3, 1.0f);
				}

				else
				{
					alpha = 1.0f;
				}

				// Lightness uses index 2 only on Android S and later, otherwise index 4; the
				// default of -1, like any value outside 0..100, turns the lightness step off.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && array.hasValue(2))
				{
					lightness = array.getFloat(2, -1);
				}

				else
				{
					lightness = array.getFloat(4, -1);
				}

				array.recycle();

				// Parse out the state specs for this item.
				final int attributeCount;
				int stateSpecSize = 0;
				final int stateSpec[] = new int[attributeCount = attrs.getAttributeCount()];
				for (int i=0; i<attributeCount; ++i)
				{
					int attrResId;
					// Every attribute other than color, alpha and the two other listed ids counts
					// as a state: true stores the id and false its negation, so
					// state_pressed="true" state_enabled="false" gives {pressed, -enabled}.
					if ((attrResId = attrs.getAttributeNameResource(i)) != android.R.attr.color && attrResId != android.R.attr.alpha && attrResId != 2130903086 && attrResId != 2130903658)
					{
						stateSpec[stateSpecSize++] = attrs.getAttributeBooleanValue(i, false) ? attrResId : -attrResId;
					}
				}
				final int[] specs;
				specs = StateSet.trimStateSet(stateSpec, stateSpecSize);

				// Apply alpha modulation if needed
				boolean hasLstarAttribute = lightness >= 0 && lightness <= 100;
				if (alpha != 1.0f || hasLstarAttribute)
				{
					// Taken from the item's original color before any lightness change; for
					// example, alpha 0xFF with alpha 0.5f gives (int)(127.5 + 0.5) = 128.
					final int alphaValue = RandomUtils.clamp((int)((Color.alpha(color) * alpha) + 0.5f), 0, 255);

					lstar:
					if (hasLstarAttribute)
					{
						final ColorAppearance source = ColorAppearance.fromColor(color);
						final ViewingEnvironment environment = ViewingEnvironment.DEFAULT;
						float chromaHigh = source.chroma;

						// Sources with chroma under 1, and targets that round to 0 or 100, skip
						// the search and take argbFromLstar's result directly.
						if (chromaHigh < 1.0 || Math.round(lightness) <= 0.0 || Math.round(lightness) >= 100.0)
						{
							color = Constant.argbFromLstar(lightness);
							break lstar;
						}

						// Bisection on the chroma; each step bisects the lightness
						// value looking for a color with the wanted L*
						final float hue = source.hue < 0.0f ? 0.0f : Math.min(360.0f, source.hue);
						float chromaLow = 0.0f;
						float chroma = chromaHigh;
						ColorAppearance bestMatch = null;
						boolean firstPass = true;

						// The first pass tries the source chroma itself and accepts a match at
						// once. Later passes try the midpoint, raising chromaLow on a match or
						// lowering chromaHigh on a miss. From chroma 40, the interval stays at 40
						// after the first pass and then halves to 20, 10, 5, 2.5, 1.25, 0.625 and
						// 0.3125, so eight passes run.
						while (Math.abs(chromaLow - chromaHigh) >= 0.4f)
						{
							float bestLstarDiff = 1000.0f;
							float jLow = 0.0f;
							float jHigh = 100.0f;
							float bestDistance = 1000.0f;
							ColorAppearance found = null;

							// Bisects J over 0..100 until the bracket is at most 0.01 wide, which
							// takes 14 halvings (100/2^14 ≈ 0.006); jLow moves up while the
							// candidate's L* is below the target.
							while (Math.abs(jLow - jHigh) > 0.01f)
							{
								final float jMid = (jHigh - jLow) / 2.0f + jLow;
								final int candidate = ColorAppearance.fromJch(jMid, chroma, hue).toColor(ViewingEnvironment.DEFAULT);
								final float red = Constant.linearize(Color.red(candidate));
								final float green = Constant.linearize(Color.green(candidate));
								final float blue = Constant.linearize(Color.blue(candidate));
								final float[] row = Constant.RGB_TO_XYZ[1];
								final float y = (blue * row[2] + (green * row[1] + red * row[0])) / 100.0f;
								final float candidateLstar;

								// A linear segment below the threshold and a cube root above it
								// meet at about 8: 0.008856452 × 903.2963 ≈ 8.0 and
								// cbrt(0.008856452) × 116 − 16 ≈ 8.0. A Y of 1 gives 100.
								if (y <= 0.008856452f)
								{
									candidateLstar = y * 903.2963f;
								}

								else
								{
									candidateLstar = (float)Math.cbrt(y) * 116.0f - 16.0f;
								}

								final float lstarDiff = Math.abs(lightness - candidateLstar);

								// Only candidates within 0.2 of the target L* are checked against
								// the same lightness and chroma at the wanted hue. The scaled
								// distance must be at most 1, which a raw distance of 0.5 passes
								// (0.5^0.63 × 1.41 ≈ 0.91) and 0.6 fails (≈ 1.02).
								if (lstarDiff < 0.2f)
								{
									final ColorAppearance match = ColorAppearance.fromColor(candidate);
									final ColorAppearance reference = ColorAppearance.fromJch(match.lightness, match.chroma, hue);
									final float dJ = match.ucsJ - reference.ucsJ;
									final float dA = match.ucsA - reference.ucsA;
									final float dB = match.ucsB - reference.ucsB;
									final float distance = (float)(Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);

									if (distance <= 1.0f)
									{
										// A later accepted candidate in the same pass replaces an
										// earlier one without comparing distances.
										bestDistance = distance;
										found = match;
										bestLstarDiff = lstarDiff;
									}
								}

								if (bestLstarDiff == 0.0f && bestDistance == 0.0f)
								{
									break;
								}

								if (candidateLstar < lightness)
								{
									jLow = jMid;
								}

								else
								{
									jHigh = jMid;
								}
							}

							if (firstPass)
							{
								if (found != null)
								{
									color = found.toColor(environment);
									break lstar;
								}

								chroma = (chromaHigh - chromaLow) / 2.0f + chromaLow;
								firstPass = false;
							}

							else
							{
								if (found == null)
								{
									chromaHigh = chroma;
								}

								else
								{
									bestMatch = found;
									chromaLow = chroma;
								}

								chroma = (chromaHigh - chromaLow) / 2.0f + chromaLow;
							}
						}

						// bestMatch is the match at the highest chroma that succeeded after the
						// first pass; with none, the lightness-only color is used.
						if (bestMatch == null)
						{
							color = Constant.argbFromLstar(lightness);
						}

						else
						{
							color = bestMatch.toColor(environment);
						}
					}

					// Keeps the final RGB and puts the precomputed alpha in the top byte, so the
					// lightness search never alters the item's alpha.
					color = (color & 0xFFFFFF) | (alphaValue << 24);
				}

				// The 20-slot arrays grow when full: the 21st item widens them to 40 and the 41st
				// to 80.
				if (listSize + 1 > colorList.length)
				{
					final int[] ints;
					System.arraycopy(colorList, 0, ints = new int[listSize <= 4 ? 8 : listSize * 2], 0, listSize);
					colorList = ints;
				}

				colorList[listSize] = color;

				if (listSize + 1 > stateSpecList.length)
				{
					final Class componentType = stateSpecList.getClass().getComponentType();
					final Object grown;

					System.arraycopy(stateSpecList, 0, grown = Array.newInstance(componentType, listSize <= 4 ? 8 : listSize * 2), 0, listSize);
					stateSpecList = (int [][])grown;
				}

				stateSpecList[listSize++] = specs;
			}
		}

		final int[] colors;
		// Trims both arrays to the item count; a selector with no items yields empty arrays.
		System.arraycopy(colorList, 0, colors = new int[listSize], 0, listSize);

		final int[][] states;
		System.arraycopy(stateSpecList, 0, states = new int[listSize][], 0, listSize);

		return new ColorStateList(states, colors);
	}
}
