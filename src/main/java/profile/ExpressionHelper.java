/*
 * Groups several helpers in one class: static generators that build random expressions by weighted
 * choice, an instance divide that simplifies quotients and caches results, ErrorHandler callbacks
 * that log profile-install result codes, ItemInfo accessors and a ViewModel factory chosen by
 * kind. Each generator call reads and rewrites the static threshold arrays Expression2.MULTIPLES
 * and SHORT_MULTIPLES, so the odds drift between calls until a large last threshold triggers a
 * reset. randomQuotient builds its candidates through FractionExpression.DIVIDER, an instance of
 * this class, in symbolic mode.
 */
package profile;

import android.graphics.Path;
import android.util.Log;

import fragments.FragmentManagerViewModel;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import algebra.BinaryNode;
import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.FunctionType;
import algebra.OperatorType;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import expression.BinaryOperation;
import expression.CosineExpression;
import expression.FractionExpression;
import expression.Logarithm;
import expression.NumberExpression;
import expression.Power;
import expression.Sine;
import expression.Variable;
import item.ItemInfo;
import app.resources.FallbackOperations;
import kotlin.random.Random;
import state.StateHolder;
import storage.StorageConstants;
import storage.StorageManager;
import util2.RandomUtils;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class ExpressionHelper implements ErrorHandler {
   public static ExpressionHelper instance;
   /**
    * Fixed at construction and read only by createStore: 13 from the RecyclerView constructor, 20
    * from the StorageManager one.
    */
   public final int kind;

   public ExpressionHelper(int kind) {
      this.kind = kind;
   }

   public ExpressionHelper(RecyclerView view) {
      this.kind = 13;
   }

   public ExpressionHelper(StorageManager storageManager) {
      this.kind = 20;
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      String name = StorageConstants.NAME;
      new ConcurrentHashMap<>(3, 1.0F, 2);
   }

   public static Path linePath(float x0, float y0, float x1, float y1) {
      Path path = new Path();
      path.moveTo(x0, y0);
      path.lineTo(x1, y1);
      return path;
   }

   /**
    * Returns the unsimplified fraction of random functions of x and y from the first attempt whose
    * evaluated quotient left.divide(right) has exactly the class of the fallback product cos(x)
    * times power(Variable "e", y); otherwise returns that product. The body runs at most 19 times,
    * since attempt is pre-incremented and tested against 20.
    */
   public static Expression2 randomQuotient(Expression2 x, Expression2 y) {
      Intrinsics.checkNotNullParameter(x, "x");
      Intrinsics.checkNotNullParameter(y, "y");
      Expression2 cosine = new CosineExpression(x);
      int powerVersion = Power.version;
      Expression2 result = cosine.multiply(RandomUtils.power(new Variable("e"), y));
      int attempt = 0;
      while (++attempt < 20) {
         Expression2 left;
         if (x instanceof Variable) {
            left = randomFunctionOf(x);
         } else {
            left = x;
         }
         // Redraws left while isZero holds, so a zero x that is not a Variable gets wrapped by
         // randomFunctionOf.
         while (left.isZero()) {
            left = randomFunctionOf(x);
         }

         Expression2 right;
         if (y instanceof Variable) {
            right = randomFunctionOf(y);
         } else {
            right = y;
         }
         // A numeric y, or the zero outcome of randomFunctionOf, would leave a bare
         // NumberExpression denominator, so it is redrawn.
         while (right instanceof NumberExpression) {
            right = randomFunctionOf(y);
         }

         Expression2 quotient = left.divide(right);
         Expression2 fraction = FractionExpression.DIVIDER.divide(left, right, true);
         if (quotient.isExactClass(result.getClass())) {
            result = fraction;
            break;
         }
      }

      return result;
   }

   /**
    * Returns g wrapped in a randomly chosen form, a zero constant, or g itself when the draw
    * exceeds the seventh threshold. MULTIPLES needs at least eight entries, since indices 0 to 7
    * are read and written on every call.
    */
   public static Expression2 randomFunctionOf(Expression2 g) {
      Intrinsics.checkNotNullParameter(g, "g");
      int total = ((Number)ArraysKt.last(Expression2.MULTIPLES)).intValue();
      // Past 10,000,000 the first eight entries restart at 0, 3, 6, up to 21.
      if (total > 10000000) {
         for (int index = 0; index < 8; index++) {
            Expression2.MULTIPLES[index] = index * 3;
         }
      }

      // Picks a form at random, weighted by the cumulative thresholds in MULTIPLES.
      int choice = 0;
      try {
         // If randomInRange throws, choice stays 0, which picks the zero constant when the first
         // threshold is non-negative.
         choice = RandomUtils.randomInRange(0, ((Number)ArraysKt.last(Expression2.MULTIPLES)).intValue(), 0);
      } catch (Exception ignored) {
      }

      Integer[] multiples = Expression2.MULTIPLES;
      if (choice <= multiples[0].intValue()) {
         DecimalNumber zero = new DecimalNumber(0);
         g = new NumberExpression(zero, 9);
      } else if (choice <= multiples[1].intValue()) {
         g = new Sine(g);
      } else if (choice <= multiples[2].intValue()) {
         g = new CosineExpression(g);
      } else if (choice <= multiples[3].intValue()) {
         int powerVersion = Power.version;
         g = RandomUtils.power(new Variable("e"), g);
      } else if (choice <= multiples[4].intValue()) {
         int powerVersion = Power.version;
         Random.Default.getClass();
         // Kotlin's nextInt excludes its upper bound, so the exponent here and the base below are
         // 2 or 3.
         int exponent = Random.Default.nextInt(2, 4);
         g = RandomUtils.power(g, new NumberExpression(exponent));
      } else if (choice <= multiples[5].intValue()) {
         int powerVersion = Power.version;
         Random.Default.getClass();
         int base = Random.Default.nextInt(2, 4);
         g = RandomUtils.power(new NumberExpression(base), g);
      } else if (choice <= multiples[6].intValue()) {
         int logarithmVersion = Logarithm.version;
         g = FallbackOperations.logarithm(g);
      }

      // Raises the thresholds below the chosen value more than the rest.
      for (int i = 0; i < 8; i++) {
         // i is compared with the drawn value: from the reset values 0, 3, ... 21 with choice 5,
         // entries 0 to 4 gain i + 1 and entries 5 to 7 gain i, giving 1, 5, 9, 13, 17, 20, 24,
         // 28.
         if (i < choice) {
            Integer[] counters = Expression2.MULTIPLES;
            counters[i] = i + 1 + counters[i].intValue();
         } else {
            Integer[] counters = Expression2.MULTIPLES;
            counters[i] = counters[i].intValue() + i;
         }
      }

      g.clear();
      return g;
   }

   /**
    * Delegates to randomFunctionOf on a new no-argument Variable, so it also shifts MULTIPLES.
    */
   public static Expression2 randomFunctionOfX() {
      return randomFunctionOf(new Variable());
   }

   /**
    * Joins x and y in one of four ways chosen against the SHORT_MULTIPLES thresholds; any draw
    * above the third threshold goes to randomQuotient, so every draw yields a result. The
    * combineWith and quotient paths can call randomFunctionOf and so also shift MULTIPLES.
    */
   public static Expression2 randomCombination(Expression2 x, Expression2 y) {
      Intrinsics.checkNotNullParameter(x, "x");
      Intrinsics.checkNotNullParameter(y, "y");
      Integer[] shortMultiples = Expression2.SHORT_MULTIPLES;
      int total = ((Number)ArraysKt.last(shortMultiples)).intValue();
      if (total > 10000000) {
         for (int index = 0; index < 4; index++) {
            shortMultiples[index] = index * 3;
         }
      }

      Integer[] thresholds = Expression2.SHORT_MULTIPLES;
      // No try surrounds this draw, so unlike randomFunctionOf an exception from randomInRange
      // reaches the caller.
      int choice = RandomUtils.randomInRange(0, ((Number)ArraysKt.last(thresholds)).intValue(), 0);
      Expression2 result;
      if (choice <= thresholds[0].intValue()) {
         int attempt = 0;
         // Retries until the combination is a cosine whose argument is not a number, or is a
         // BinaryNode. The 20th attempt falls back to cos(x).
         do {
            if (++attempt >= 20) {
               result = new CosineExpression(x);
               break;
            }

            Expression2 left;
            if (x instanceof Variable) {
               left = randomFunctionOf(x);
            } else {
               left = x;
            }
            while (left instanceof NumberExpression) {
               left = randomFunctionOf(x);
            }

            Expression2 right;
            if (y instanceof Variable) {
               right = randomFunctionOf(y);
            } else {
               right = y;
            }
            while (right instanceof NumberExpression) {
               right = randomFunctionOf(y);
            }

            result = left.combineWith(right);
         } while ((!(result instanceof CosineExpression) || ((CosineExpression)result).argument instanceof NumberExpression) && !(result instanceof BinaryNode));
      } else if (choice <= thresholds[1].intValue()) {
         int pairVersion = expression.Sum.version;
         result = RandomUtils.pair(x, y);
      } else if (choice <= thresholds[2].intValue()) {
         int productVersion = BinaryOperation.ZERO;
         result = FallbackOperations.product(x, y);
      } else {
         ExpressionHelper divider = FractionExpression.DIVIDER;
         result = randomQuotient(x, y);
      }

      // This is the same threshold update as in randomFunctionOf, applied to the four
      // SHORT_MULTIPLES entries.
      for (int i = 0; i < 4; i++) {
         // From the reset values 0, 3, 6, 9 with choice 2, the entries become 1, 5, 8, 12.
         if (i < choice) {
            Integer[] counters = Expression2.SHORT_MULTIPLES;
            counters[i] = i + 1 + counters[i].intValue();
         } else {
            Integer[] counters = Expression2.SHORT_MULTIPLES;
            counters[i] = counters[i].intValue() + i;
         }
      }

      return result;
   }

   /**
    * Casts info to ItemInfo: another type throws ClassCastException and null throws
    * NullPointerException; isEnabled below reads info the same way.
    */
   public int getSize(Object info) {
      return ((ItemInfo)info).size;
   }

   /**
    * With symbolic set, returns the bare FractionExpression. Otherwise applies rewrite rules in
    * order, each returning at once or recursing with symbolic false, and leaves anything else as
    * f/g, cached when both orders are non-negative. Zero f is tested before zero g, so 0 divided
    * by 0 yields zero rather than throwing.
    */
   public Expression2 divide(Expression2 f, Expression2 g, boolean symbolic) {
      Intrinsics.checkNotNullParameter(f, "f");
      Intrinsics.checkNotNullParameter(g, "g");
      if (symbolic) {
         return new FractionExpression(f, g);
      }
      if (f.isZero()) {
         return f.zero();
      }
      if (g.isOne()) {
         return f;
      }
      if (g.equals(g.one().negate())) {
         return f.negate();
      }

      boolean fIsFraction = f instanceof FractionExpression;
      if (fIsFraction) {
         BinaryNode fraction = (FractionExpression)f;
         // (a/b)/g is rewritten as a/(b·g).
         return this.divide(fraction.left.previous(), fraction.right.previous().multiply(g.previous()), false);
      }
      if (g instanceof FractionExpression) {
         Expression2 dividend = f.previous();
         BinaryNode fraction = (FractionExpression)g;
         // f/(a/b) becomes f times b/a.
         return dividend.multiply(this.divide(fraction.right.previous(), fraction.left.previous(), false));
      }

      if (f instanceof NumberExpression) {
         if (f.isZero()) {
            return f.zero();
         }

         NumberExpression denominator = f.one();
         DecimalNumber value = ((NumberExpression)f).value;
         Expression2 numerator;
         // If toFraction gives n/d with d not 1, f/g is recomputed as n/(d·g), so 3/4 gives
         // 3/(4·g); a d of 1 falls through to the later rules.
         if (value.isRepresentableAsFraction()) {
            NumberExpression numeratorPart = new NumberExpression(new DecimalNumber(value.toFraction().numerator), 9);
            denominator = new NumberExpression(new DecimalNumber(value.toFraction().denominator), 9);
            numerator = numeratorPart;
         } else {
            numerator = f;
         }

         if (!denominator.isOne()) {
            return this.divide(numerator, denominator.multiply(g), false);
         }
      }

      boolean gIsNumber = g instanceof NumberExpression;
      if (gIsNumber) {
         NumberExpression denominator = g.one();
         DecimalNumber value = ((NumberExpression)g).value;
         Expression2 numerator;
         // Likewise dividing by n/d becomes (d·f)/n: a g whose toFraction is 1/2 gives divide(2·f,
         // 1), which the isOne rule returns as 2·f.
         if (value.isRepresentableAsFraction()) {
            numerator = new NumberExpression(new DecimalNumber(value.toFraction().numerator), 9);
            denominator = new NumberExpression(new DecimalNumber(value.toFraction().denominator), 9);
         } else {
            numerator = g;
         }

         if (!denominator.isOne()) {
            return this.divide(denominator.previous().multiply(f.previous()), numerator.previous(), false);
         }
      }

      boolean fIsProduct = f instanceof BinaryOperation;
      if (fIsProduct) {
         BinaryNode product = (BinaryOperation)f;
         Expression2 factor = product.left;
         // A numeric left factor k stays outside: (k·h)/g becomes scale(k, h/g).
         if (factor instanceof NumberExpression) {
            int productVersion = BinaryOperation.ZERO;
            return FallbackOperations.scale(factor, this.divide(product.right, g, false));
         }
      }

      if (gIsNumber && fIsProduct) {
         BinaryNode product = (BinaryOperation)f;
         Expression2 factor = product.left;
         if (factor instanceof NumberExpression) {
            return factor.previous().divide(g.previous()).multiply(product.right.previous());
         }
      }

      if (gIsNumber && fIsFraction) {
         BinaryNode fraction = (FractionExpression)f;
         Expression2 numerator = fraction.left;
         if (numerator instanceof NumberExpression) {
            return numerator.previous().divide(g.previous()).divide(fraction.right.previous());
         }
      }

      // The checked Exception is thrown through sneakyThrow, so divide needs no throws clause and
      // callers receive it unannounced.
      if (g.isZero()) {
         throw ExpressionHelper.<RuntimeException>sneakyThrow(new Exception("Division por cero"));
      }

      Expression2 result = new FractionExpression(f, g);
      // With both orders non-negative, a cached result for (f, g) is returned at once; on a miss
      // the result of simpler against f times g's reciprocal by factors is stored. Negative orders
      // skip the cache and return FractionExpression(f, g).
      if (f.getOrder() >= 0 && g.getOrder() >= 0) {
         FunctionType function = FunctionType.Div;
         OperatorType operator = OperatorType.Invoke;
         Expression2 cached = RandomUtils.lookupCached(function, operator, f, g);
         if (cached != null) {
            return cached;
         }

         result = result.simpler(f.multiply(g.reciprocalByFactors()));
         RandomUtils.storeCached(function, operator, f, g, result);
      }

      return result;
   }

   public boolean isEnabled(Object info) {
      return ((ItemInfo)info).enabled;
   }

   public boolean isBlank(CharSequence sequence) {
      return false;
   }

   /**
    * Maps each result code to its name, with 9 and unknown codes giving an empty message. Codes 6,
    * 7 and 8 log at error level with cause cast to Throwable, so cause must then be a Throwable or
    * null; other codes log at debug level and ignore cause.
    */
   @Override
   public void logResult(int code, Serializable cause) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 9:
         default:
            message = "";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      switch (code) {
         case 6:
         case 7:
         case 8:
            Throwable error = (Throwable)cause;
            Log.e("ProfileInstaller", message, error);
            break;
         default:
            Log.d("ProfileInstaller", message);
      }
   }

   @Override
   public void logDiagnostic() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   public ViewModel createStore(Class modelClass) {
      // Only kind 10 yields a StateHolder. Every other kind, including 13 and 20 from the view and
      // storage constructors, gets FragmentManagerViewModel(true). modelClass is not used.
      switch (this.kind) {
         case 0:
         default:
            return new FragmentManagerViewModel(true);
         case 10:
            return new StateHolder();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast never fails and the original exception is rethrown unchanged; the
      // RuntimeException return type lets a caller write throw sneakyThrow(...) to end a branch.
      throw (T)thrown;
   }
}
