package app.wrapper;

import F2.B_2;
import F2.H_2;
import F2.O_2;
import F2.W_2;
import F2.o_2;
import F2.u_2;
import F2.z_2;

import I2.A_2;
import I2.F;
import I2.M_2;
import I2.N_2;
import I2.y_2;

import K.r_2;

import X2.p_2;

import Z2.P_2;
import Z2.Q_2;
import Z2.X_2;

import a0.J_2;
import a0.h0_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.CancellationSignal;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.types.ReflectJavaClass;

import builders.Builders;
import builders.ListBuilder;
import builders.MapBuilder;
import builders.SetBuilder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import compat.view.ContentInfoWrapper;

import descriptors.AbbreviatedType;
import descriptors.AbstractTypeAliasDescriptor;
import descriptors.AnnotationArrayArgumentVisitor;
import descriptors.AnnotationArrayArgumentVisitorImpl;
import descriptors.ClassConstructorDescriptor;
import descriptors.ClassConstructorDescriptorImpl;
import descriptors.ClassLiteralValue;
import descriptors.ConstructorDescriptor;
import descriptors.ContainingClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.DeclarationDescriptorVisitor;
import descriptors.DescriptorUtils;
import descriptors.DfsNeighbors;
import descriptors.JvmBuiltInsCustomizer;
import descriptors.LazyJavaPackageFragment;
import descriptors.MemberScope;
import descriptors.NoLookupLocation;
import descriptors.PackageFragmentProvider;
import descriptors.PackageViewDescriptor;
import descriptors.PropertyAccessorDescriptorImpl;
import descriptors.TypeParameterDescriptor;

import fragments.CancelCallback;
import fragments.Fragment;
import fragments.FragmentController;
import fragments.FragmentManager;
import fragments.LaunchedFragmentInfo;
import fragments.MenuProviderHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import k.V_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import menu.ActionMenuPresenter;
import menu.MenuBuilder;
import menu.MenuBuilderCallback;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import playgames.GamesResult;
import playgames.ShortcutUpdate;
import playgames.ShortcutsResult;

import profile.ErrorHandler;

import signin.Storage;

/**
 * One class serves every interface listed here, but a given instance is only usable for the
 * members that match the object its constructor stored. For example, a wrapper built from a
 * ContentInfo answers h, e, o and u but fails on onSuccess, which casts value to ShortcutManager.
 */
public class TaggedWrapper implements DfsNeighbors, ContentInfoWrapper.Compat, OnSuccessListener, OnCompleteListener, ErrorHandler, p_2, h0_2, ActivityResultCallback, CancellationSignal.OnCancelListener, DeclarationDescriptorVisitor, MenuPresenterCallback, V_2, MenuBuilderCallback {
    /**
     * Lazily created shared wrapper returned by getInstance; it is only read and written while the
     * class lock is held.
     */
    public static TaggedWrapper instance;

    // Selects which of the wrapped roles this instance plays in the shared callbacks.
    public int kind;
    /**
     * Wrapped object whose runtime type is fixed by the constructor used; every instance method
     * casts it without checking, so its type must match the method being called.
     */
    public Object value;

    /**
     * Stores kind and value exactly as given; the caller must pair a kind with a value of the type
     * the later calls will cast to.
     */
    public TaggedWrapper(int newKind, Object newValue) {
        this.kind = newKind;
        this.value = newValue;
    }

    /**
     * Only kind is set and value stays null, so any method that casts and dereferences value fails
     * until value is assigned from outside.
     */
    public TaggedWrapper(int newKind, boolean flag) {
        this.kind = newKind;
    }

    /**
     * Kind 0 wraps the Storage obtained for this context and calls its b and c methods right after
     * storing it, so construction runs both of them before getInstance hands the wrapper out.
     */
    public TaggedWrapper(Context context) {
        this.kind = 0;
        Storage constant = Storage.a(context);
        this.value = constant;
        constant.b();
        constant.c();
    }

    /**
     * Kind 10 gets an empty AtomicReference. Any other kind is overwritten with 5 and gets an
     * empty LinkedHashSet, the insertion-ordered set used by toString, hashCode, addOrMergeItem,
     * randomKey and joinNonZeroKeys. For example new TaggedWrapper(3) ends up with kind 5.
     */
    public TaggedWrapper(int newKind) {
        this.kind = newKind;
        switch (this.kind) {
            case 10:
                this.value = new AtomicReference();
                return;
            default:
                LinkedHashSet treeSet = new LinkedHashSet();
                this.kind = 5;
                Intrinsics.checkNotNullParameter(treeSet, "base");
                this.value = treeSet;
                return;
        }
    }

    /**
     * Kind 22 takes the table's type list j. When the lowest bit of the table's i field is set, it
     * builds a new list in which every entry at index k or later is rebuilt, and otherwise it
     * stores j itself. Example: with k = 2 and four types, entries 0 and 1 are copied across
     * unchanged and entries 2 and 3 are rebuilt.
     */
    public TaggedWrapper(X_2 typeTable) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Iterable<Q_2> arrayList = typeTable.j;
        if ((typeTable.i & 1) == 1) {
            int i = typeTable.k;
            Intrinsics.checkNotNullExpressionValue(arrayList, "getTypeList(...)");
            // The new list is presized to the source size, or to 10 when the iterable's size
            // cannot be read.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            int i2 = 0;
            for (Q_2 type : arrayList) {
                int i3 = i2 + 1;
                // The counter only goes negative after int overflow past Integer.MAX_VALUE
                // elements; throwIndexOverflow throws in that case, so the following throw is
                // never reached.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Q_2 result = type;
                // Types from the first flexible index on are rebuilt with the flexible flag set.
                if (i2 >= i) {
                    // The replacement is produced through a builder made from the current entry: 2
                    // is OR-ed into the builder's k field and m is set to true before g() builds
                    // the new type.
                    P_2 typeBuilder = Q_2.s(result);
                    typeBuilder.k |= 2;
                    typeBuilder.m = true;
                    result = typeBuilder.g();
                    // The rebuilt type must report b() as true; otherwise
                    // NoWhenBranchMatchedException is thrown and the whole constructor fails.
                    if (!result.b()) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                arrayList2.add(result);
                i2 = i3;
            }
            arrayList = arrayList2;
        }
        // Either the original list or the rebuilt one ends up in value, and getType later indexes
        // into it.
        Intrinsics.checkNotNullExpressionValue(arrayList, "run(...)");
        this.value = arrayList;
    }

    /**
     * Kind 7. On API 30 and above the view goes into an r_2 created with 5 and is also stored in
     * its j field; older releases get a B2.a_2 created with 5 and the same view.
     */
    public TaggedWrapper(View view) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            r_2 controller = new r_2(5, view);
            controller.j = view;
            this.value = controller;
            return;
        }
        this.value = new B2.a_2(5, view);
    }

    /**
     * Also kind 7, but the r_2 gets no view and holds the given WindowInsetsController in its k
     * field instead.
     */
    public TaggedWrapper(WindowInsetsController insetsController) {
        this.kind = 7;
        r_2 controller = new r_2(5, null);
        controller.k = insetsController;
        this.value = controller;
    }

    /**
     * Kind 9. Fails at once with the given message when editText is null, then wraps the field in
     * an EmojiEditTextHelper.
     */
    public TaggedWrapper(EditText editText) {
        this.kind = 9;
        androidx.core.util.Preconditions.checkNotNull(editText, "editText cannot be null");
        this.value = new EmojiEditTextHelper(editText);
    }

    /**
     * Kind 8. Overload resolution picks this constructor only when the argument's static type
     * matches none of the more specific ones, for example a variable declared as Object. The cast
     * then throws ClassCastException for anything that is not an InputContentInfo, and
     * requestContentPermission relies on it having passed.
     */
    public TaggedWrapper(Object contentInfo) {
        this.kind = 8;
        this.value = (InputContentInfo) contentInfo;
    }

    /**
     * Kind 6. The ContentInfo must be non-null; toString, h, e, o and u all read from it.
     */
    public TaggedWrapper(ContentInfo info) {
        this.kind = 6;
        Objects.requireNonNull(info);
        this.value = info;
    }

    /** Compares the expected schema of the EstadisticasEjercicio table with the one found in the database. */
    public static RoomOpenHelper.ValidationResult validateExerciseStatistics(SupportSQLiteDatabase db) {
        // Expected columns. nombreEjercicio is the only primary-key column (position 1), every
        // column is NOT NULL with no default, and each is built with 1 as its last argument,
        // whereas columns read back from the database below use 2.
        HashMap columns = new HashMap<>(10);
        columns.put("nombreEjercicio", new TableInfo.Column("nombreEjercicio", "TEXT", true, 1, null, 1));
        columns.put("preguntas_respondidas_suma", new TableInfo.Column("preguntas_respondidas_suma", "INTEGER", true, 0, null, 1));
        columns.put("preguntas_respondidas_maxima", new TableInfo.Column("preguntas_respondidas_maxima", "INTEGER", true, 0, null, 1));
        columns.put("preguntas_acertadas_suma", new TableInfo.Column("preguntas_acertadas_suma", "INTEGER", true, 0, null, 1));
        columns.put("preguntas_acertadas_maxima", new TableInfo.Column("preguntas_acertadas_maxima", "INTEGER", true, 0, null, 1));
        columns.put("puntuacion_suma", new TableInfo.Column("puntuacion_suma", "INTEGER", true, 0, null, 1));
        columns.put("puntuacion_maxima", new TableInfo.Column("puntuacion_maxima", "INTEGER", true, 0, null, 1));
        columns.put("porcentaje_aciertos", new TableInfo.Column("porcentaje_aciertos", "REAL", true, 0, null, 1));
        columns.put("racha", new TableInfo.Column("racha", "INTEGER", true, 0, null, 1));
        columns.put("racha_maxima", new TableInfo.Column("racha_maxima", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so both sets are empty. Together with the
        // columns they form the d0.e_2 that is compared with the found one at the end.
        HashSet foreignKeys = new HashSet<>(0);
        HashSet indices = new HashSet<>(0);
        d0.e_2 expected = new d0.e_2(columns, foreignKeys, indices);

        // table_info yields one row per column with name, type, notnull, pk and dflt_value. Each
        // index is looked up once and reused for every row.
        Cursor columnCursor = db.query("PRAGMA table_info(`EstadisticasEjercicio`)");
        Map foundColumns;
        try {
            // A cursor with no result columns gives an empty map instead of reading through
            // missing indices.
            if (columnCursor.getColumnCount() <= 0) {
                foundColumns = MapsKt.emptyMap();
            } else {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                MapBuilder columnMap = new MapBuilder();
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    // Any nonzero notnull value counts as NOT NULL.
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    // pk is 0 for columns outside the primary key, and otherwise the column's
                    // 1-based position within it.
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    columnMap.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
                foundColumns = columnMap.build();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(columnCursor, e);
            }
        }
        // Normal path: the cursor is closed with no pending exception.
        CloseableKt.closeFinally(columnCursor, null);

        // foreign_key_list returns one row per referencing column. A multi-column key shares one
        // id across its rows, which are numbered by seq.
        Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`EstadisticasEjercicio`)");
        SetBuilder foundForeignKeys;
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            int referenceIdIndex = foreignKeyCursor.getColumnIndex("id");
            int referenceSeqIndex = foreignKeyCursor.getColumnIndex("seq");
            int fromIndex = foreignKeyCursor.getColumnIndex("from");
            int toIndex = foreignKeyCursor.getColumnIndex("to");
            ListBuilder references = new ListBuilder();
            // First pass: every row is collected as a d0.c_2 of id, seq, from column and to
            // column.
            while (foreignKeyCursor.moveToNext()) {
                int id = foreignKeyCursor.getInt(referenceIdIndex);
                int sequence = foreignKeyCursor.getInt(referenceSeqIndex);
                String from = foreignKeyCursor.getString(fromIndex);
                String to = foreignKeyCursor.getString(toIndex);
                references.add(new d0.c_2(id, sequence, from, to));
            }
            // sorted uses the natural ordering of d0.c_2, so the from and to lists built below
            // follow that ordering rather than cursor order.
            Iterable sortedReferences = CollectionsKt.sorted(Builders.build(references));
            // Rewinds to before the first row so the second pass sees every row again.
            foreignKeyCursor.moveToPosition(-1);
            SetBuilder foreignKeySet = new SetBuilder();
            while (foreignKeyCursor.moveToNext()) {
                // Only the seq 0 row of each key creates a ForeignKey, and the other rows of that
                // key are gathered through the id match below. Example: a key with id 0 that spans
                // two columns has rows with seq 0 and seq 1, and yields a single ForeignKey with
                // two from columns and two to columns.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                for (Object item : sortedReferences) {
                    d0.c_2 reference = (d0.c_2) item;
                    if (reference.h == id) {
                        fromColumns.add(reference.j);
                        toColumns.add(reference.k);
                    }
                }
                String table = foreignKeyCursor.getString(tableIndex);
                String onDelete = foreignKeyCursor.getString(onDeleteIndex);
                String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
                foreignKeySet.add(new TableInfo.ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
            }
            foundForeignKeys = Builders.build(foreignKeySet);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(foreignKeyCursor, e);
            }
        }
        CloseableKt.closeFinally(foreignKeyCursor, null);

        // index_list gives name, origin and unique for each index. If any of these columns is
        // absent, the found index set is null instead of a set.
        Cursor indexCursor = db.query("PRAGMA index_list(`EstadisticasEjercicio`)");
        SetBuilder foundIndices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                foundIndices = null;
            } else {
                SetBuilder indexSet = new SetBuilder();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // Only indices created with CREATE INDEX are compared.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    String indexName = indexCursor.getString(nameIndex);
                    // Only a unique value of exactly 1 marks the index as unique.
                    boolean unique = indexCursor.getInt(uniqueIndex) == 1;
                    // Each index's own columns are read with a further index_xinfo query, with the
                    // index name placed between backticks.
                    Cursor infoCursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                    TableInfo.Index index;
                    try {
                        int seqnoIndex = infoCursor.getColumnIndex("seqno");
                        int cidIndex = infoCursor.getColumnIndex("cid");
                        int columnNameIndex = infoCursor.getColumnIndex("name");
                        int descIndex = infoCursor.getColumnIndex("desc");
                        // Missing xinfo columns make this index null, which ends the scan below
                        // and turns the whole found index set into null.
                        if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1 || descIndex == -1) {
                            index = null;
                        } else {
                            // Both TreeMaps are keyed by seqno, so columns and their sort orders
                            // come out in index position order whatever order the rows arrive in.
                            TreeMap<Integer, String> columnsByPosition = new TreeMap<>();
                            TreeMap<Integer, String> ordersByPosition = new TreeMap<>();
                            while (infoCursor.moveToNext()) {
                                // Rows with a negative cid do not name a table column and are left
                                // out of the index.
                                if (infoCursor.getInt(cidIndex) < 0) {
                                    continue;
                                }
                                int position = infoCursor.getInt(seqnoIndex);
                                String columnName = infoCursor.getString(columnNameIndex);
                                // A desc value above 0 means descending; 0 gives ASC.
                                String order = infoCursor.getInt(descIndex) > 0 ? "DESC" : "ASC";
                                columnsByPosition.put(position, columnName);
                                ordersByPosition.put(position, order);
                            }
                            List indexColumns = CollectionsKt.toList(columnsByPosition.values());
                            List indexOrders = CollectionsKt.toList(ordersByPosition.values());
                            index = new TableInfo.Index(indexName, unique, indexColumns, indexOrders);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(infoCursor, e);
                        }
                    }
                    CloseableKt.closeFinally(infoCursor, null);
                    // One unreadable index stops the loop, and complete then makes the result null
                    // rather than a partial set.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexSet.add(index);
                }
                foundIndices = complete ? Builders.build(indexSet) : null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(indexCursor, e);
            }
        }
        CloseableKt.closeFinally(indexCursor, null);

        // Any difference between the expected and found shapes gives a failed result whose message
        // prints both. A match gives success with no message.
        d0.e_2 found = new d0.e_2(foundColumns, foundForeignKeys, foundIndices);
        if (!expected.equals(found)) {
            String message = "EstadisticasEjercicio(baseDeDatos.EstadisticasEjercicio).\n Expected:\n" + expected
                    + "\n Found:\n" + found;
            return new RoomOpenHelper.ValidationResult(false, message);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Returns the one shared kind 0 wrapper, creating it on the first call. It uses the
     * application context taken from the given context rather than the caller's context itself.
     */
    public static synchronized TaggedWrapper getInstance(Context context) {
        TaggedWrapper taggedWrapper;
        synchronized (TaggedWrapper.class) {
            context = context.getApplicationContext();
            if (instance == null) {
                instance = new TaggedWrapper(context);
            }
            taggedWrapper = instance;
        }
        return taggedWrapper;
    }

    /**
     * D and E read the a0.I_2 in value: D is the manager's o field minus its D() value, and E is
     * its G() value.
     */
    @Override
    public int D() {
        a0.I_2 layoutManager = (a0.I_2) this.value;
        return layoutManager.o - layoutManager.D();
    }

    @Override
    public int E() {
        return ((a0.I_2) this.value).G();
    }

    @Override
    public int M(View view) {
        // Top edge of the child including its decoration inset b.top and its top margin. Example:
        // top 100, inset 8 and margin 4 give 88.
        return (view.getTop() - ((J_2) view.getLayoutParams()).b.top) - ((J_2) view.getLayoutParams()).topMargin;
    }

    @Override
    public int J(View view) {
        // Bottom edge of the child plus its decoration inset b.bottom and its bottom margin.
        // Example: bottom 200, inset 8 and margin 4 give 212.
        return (view.getBottom() + ((J_2) view.getLayoutParams()).b.bottom) + ((J_2) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public View y(int i) {
        return ((a0.I_2) this.value).u(i);
    }

    /**
     * Clears every entry of the storage's b field under the storage's own lock a. The unlock sits
     * in finally, so an exception from the edit cannot leave the lock held.
     */
    public synchronized void clearPreferences() {
        Storage constant = (Storage) this.value;
        constant.a.lock();
        try {
            constant.b.edit().clear().apply();
        } finally {
            constant.a.unlock();
        }
    }

    @Override
    public String toString() {
        String join;
        switch (this.kind) {
            // Kind 5 lists the set in iteration order as [a,b,c], with no spaces, and an empty set
            // becomes an empty string with no brackets. Example: a set holding x then y gives
            // [x,y].
            case 5:
                Set set = (Set) this.value;
                if (set.isEmpty()) {
                    join = "";
                } else {
                    join = "[" + CollectionsKt.elementAt(set, 0);
                    for (int i = 1; i < set.size(); i++) {
                        join = join + "," + CollectionsKt.elementAt(set, i);
                    }
                    join = Intrinsics.stringPlus(join, "]");
                }
                return join;
            case 6:
                // Kind 6 wraps the ContentInfo's own text in ContentInfoCompat{...}; any other
                // kind falls back to Object.toString.
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 5:
                // Kind 5 hashes the rendered text, so two sets whose elements print the same in
                // the same order share a hash. Any other kind uses the identity hash.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    public void notifyFragmentController() {
        ((FragmentController) this.value).k.M();
    }

    /**
     * Posts an E0.p_2 made from 1 and this wrapper to the handler reached through value's p.n
     * field, so that work runs later on the handler's thread, not inside this call.
     */
    public void postToHandler() {
        ((E0.r_2) this.value).p.n.post(new E0.p_2(1, this));
    }

    /**
     * Renders a class-like descriptor into the StringBuilder passed as output and returns Unit.
     * Unless the renderer's t() is true, it first writes annotations, context receivers,
     * visibility, modality, modifiers and the keyword. Then come the name, and, for anything other
     * than an enum entry, type parameters, an optional primary constructor, supertypes and the
     * where-clause.
     */
    @Override
    public Object B(F2.e_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        g3.g renderer = (g3.g) this.value;
        // Enum entries skip visibility and the whole tail of type parameters, constructor and
        // supertypes.
        boolean isEnumEntry = descriptor.o() == F2.f_2.ENUM_ENTRY;
        if (!renderer.t()) {
            renderer.A(builder, descriptor, null);
            List contextReceivers = descriptor.x0();
            Intrinsics.checkNotNullExpressionValue(contextReceivers, "getContextReceivers(...)");
            renderer.D(builder, contextReceivers);
            if (!isEnumEntry) {
                o_2 visibility = descriptor.c();
                Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.i0(visibility, builder);
            }
            // Modality is left out for an interface whose modality is ABSTRACT, and for a FINAL
            // descriptor whose kind reports a(); every other combination prints it.
            if ((descriptor.o() != F2.f_2.INTERFACE || descriptor.k() != z_2.ABSTRACT) && (!descriptor.o().a() || descriptor.k() != z_2.FINAL)) {
                z_2 modality = descriptor.k();
                Intrinsics.checkNotNullExpressionValue(modality, "getModality(...)");
                renderer.M(modality, builder, g3.g.x(descriptor));
            }
            renderer.L(descriptor, builder);
            // Each modifier word is written only when the renderer's s() set enables it and the
            // descriptor has the matching property.
            renderer.O(builder, renderer.s().contains(g3.h.INNER) && descriptor.B(), "inner");
            renderer.O(builder, renderer.s().contains(g3.h.DATA) && descriptor.J0(), "data");
            renderer.O(builder, renderer.s().contains(g3.h.INLINE) && descriptor.l(), "inline");
            renderer.O(builder, renderer.s().contains(g3.h.VALUE) && descriptor.v(), "value");
            renderer.O(builder, renderer.s().contains(g3.h.FUN) && descriptor.m0(), "fun");
            String str;
            // The keyword is chosen in this order: typealias descriptors first, then companion
            // objects, then the kind's ordinal from 0 to 5. Any other ordinal throws.
            if (descriptor instanceof W_2) {
                str = "typealias";
            } else if (descriptor.Q()) {
                str = "companion object";
            } else {
                switch (descriptor.o().ordinal()) {
                    case 0:
                        str = "class";
                        break;
                    case 1:
                        str = "interface";
                        break;
                    case 2:
                        str = "enum class";
                        break;
                    case 3:
                        str = "enum entry";
                        break;
                    case 4:
                        str = "annotation class";
                        break;
                    case 5:
                        str = "object";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            builder.append(renderer.J(str));
        }
        // Companion branch. With setting X[31] on, it writes companion object (only in t() mode),
        // a separator through Y, and of plus the container's name when there is a container.
        if (DescriptorUtils.m(descriptor)) {
            if (((Boolean) renderer.a.G.a(renderer.a, g3.k_2.X[31])).booleanValue()) {
                if (renderer.t()) {
                    builder.append("companion object");
                }
                g3.g.Y(builder);
                ContainingClassDescriptor container = descriptor.m_3();
                if (container != null) {
                    builder.append("of ");
                    e3.g name = container.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    builder.append(renderer.P(name, false));
                }
            }
            // The companion's own name is added when w() is true or when the name differs from
            // e3.i_2.b.
            if (renderer.w() || !Intrinsics.areEqual(descriptor.getName(), e3.i_2.b)) {
                if (!renderer.t()) {
                    g3.g.Y(builder);
                }
                e3.g name2 = descriptor.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                builder.append(renderer.P(name2, true));
            }
        } else {
            // Other descriptors get a separator unless in t() mode, followed by the name through
            // Q.
            if (!renderer.t()) {
                g3.g.Y(builder);
            }
            renderer.Q(descriptor, builder, true);
        }
        if (!isEnumEntry) {
            List typeParameters = descriptor.s();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "getDeclaredTypeParameters(...)");
            renderer.e0(builder, typeParameters, false);
            renderer.B(descriptor, builder);
            // The primary constructor is appended only for kinds whose a() is false, only while
            // setting X[7] is on, and only when c0() returns one.
            if (!descriptor.o().a() && ((Boolean) renderer.a.i.a(renderer.a, g3.k_2.X[7])).booleanValue()) {
                ClassConstructorDescriptor constructor = descriptor.c0();
                if (constructor != null) {
                    builder.append(" ");
                    renderer.A(builder, constructor, null);
                    I2.x_2 constructorImpl = (I2.x_2) constructor;
                    o_2 visibility = constructorImpl.c();
                    Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                    renderer.i0(visibility, builder);
                    builder.append(renderer.J("constructor"));
                    List valueParameters = constructorImpl.A0();
                    Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                    renderer.h0(builder, valueParameters, constructor.u0());
                }
            }
            // Supertypes follow a colon unless setting X[22] is on or C2.i_2.E accepts the
            // descriptor's q(). A list made of a single supertype that C2.i_2.x accepts is also
            // omitted. joinTo is given limit -1, so every supertype is written.
            if (!((Boolean) renderer.a.x.a(renderer.a, g3.k_2.X[22])).booleanValue() && !C2.i_2.E(descriptor.q())) {
                Collection supertypes = descriptor.M().c();
                Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                if (!supertypes.isEmpty() && (supertypes.size() != 1 || !C2.i_2.x((v3.v_2) supertypes.iterator().next()))) {
                    g3.g.Y(builder);
                    builder.append(": ");
                    CollectionsKt.joinTo(supertypes, builder, ", ", "", "", -1, "...", new g3.e_2(renderer, 1));
                }
            }
            renderer.j0(builder, typeParameters);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void F(e3.g qualifier, e3.b_2 enumClassId, e3.g enumEntryName) {
    }

    @Override
    public void H(e3.g name, Object value) {
    }

    @Override
    public void H0(e3.g name, ClassLiteralValue classLiteral) {
    }

    @Override
    public void G(int i) {
    }

    @Override
    public p_2 D0(e3.b_2 classId, e3.g name) {
        return null;
    }

    @Override
    public void C(int i) {
    }

    /**
     * Renders a constructor: annotations, visibility, modifiers, an optional constructor keyword,
     * optionally the owner's name and type parameters, the value parameters, and possibly a :
     * this(...) delegation. Returns Unit.
     */
    @Override
    public Object K(ConstructorDescriptor constructorDescriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(constructorDescriptor, "constructorDescriptor");
        g3.g renderer = (g3.g) this.value;
        renderer.A(builder, constructorDescriptor, null);
        boolean visibilityWritten = false;
        // Visibility is printed when setting X[13] is on or the owning class's modality is not
        // SEALED; i0 reports whether anything was written.
        if (((Boolean) renderer.a.o.a(renderer.a, g3.k_2.X[13])).booleanValue()
                || constructorDescriptor.e0().k() != z_2.SEALED) {
            o_2 visibility = ((I2.x_2) constructorDescriptor).c();
            Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
            visibilityWritten = renderer.i0(visibility, builder);
        }
        renderer.K(constructorDescriptor, builder);
        // The keyword is written when setting X[40] forces it, when a0() is false, or when
        // visibility was printed. So a constructor with a0() true and nothing printed for
        // visibility shows no keyword.
        boolean writeKeyword = ((Boolean) renderer.a.P.a(renderer.a, g3.k_2.X[40])).booleanValue()
                || !constructorDescriptor.a0() || visibilityWritten;
        if (writeKeyword) {
            builder.append(renderer.J("constructor"));
        }
        DeclarationDescriptor container = constructorDescriptor.m();
        Intrinsics.checkNotNullExpressionValue(container, "getContainingDeclaration(...)");
        if (((Boolean) renderer.a.A.a(renderer.a, g3.k_2.X[25])).booleanValue()) {
            // A space separates the keyword from the owner's name only when the keyword was
            // written.
            if (writeKeyword) {
                builder.append(" ");
            }
            renderer.Q(container, builder, true);
            renderer.e0(builder, ((I2.x_2) constructorDescriptor).u(), false);
        }
        I2.x_2 constructorImpl = (I2.x_2) constructorDescriptor;
        List valueParameters = constructorImpl.A0();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        renderer.h0(builder, valueParameters, constructorDescriptor.u0());
        // With setting X[15] on, a0() false and a class as container, it lists the parameters of
        // that class's c0() constructor that have neither S0() nor a q value. If any remain, they
        // are written as : this(a, b).
        if (((Boolean) renderer.a.q.a(renderer.a, g3.k_2.X[15])).booleanValue() && !constructorDescriptor.a0() && (container instanceof F2.e_2)) {
            ClassConstructorDescriptorImpl primaryConstructor = ((F2.e_2) container).c0();
            if (primaryConstructor != null) {
                Iterable primaryParameters = ((I2.x_2) primaryConstructor).A0();
                Intrinsics.checkNotNullExpressionValue(primaryParameters, "getValueParameters(...)");
                Collection arrayList = new ArrayList();
                for (Object item : primaryParameters) {
                    I2.W_2 parameter = (I2.W_2) item;
                    if (!parameter.S0() && parameter.q == null) {
                        arrayList.add(item);
                    }
                }
                if (!arrayList.isEmpty()) {
                    builder.append(" : ");
                    builder.append(renderer.J("this"));
                    builder.append(CollectionsKt.joinToString(arrayList, ", ", "(", ")", -1, "...", g3.f_2.i));
                }
            }
        }
        if (((Boolean) renderer.a.A.a(renderer.a, g3.k_2.X[25])).booleanValue()) {
            renderer.j0(builder, constructorImpl.u());
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters go through renderAccessor with the word getter; w does the same for setters.
     */
    @Override
    public Object N(M_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        renderAccessor(descriptor, builder, "getter");
        return Unit.INSTANCE;
    }

    @Override
    public void onCancel() {
        ((CancelCallback) this.value).a();
    }

    @Override
    public Object P(I2.W_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ((g3.g) this.value).g0(descriptor, true, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object Q(PackageViewDescriptor descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        g3.g renderer = (g3.g) this.value;
        A_2 packageView = (A_2) descriptor;
        // Writes the package's k name labelled package. When renderer.a.i() is true it also adds
        // in context of and the j descriptor, rendered through Q with false.
        renderer.U(packageView.k, "package", builder);
        if (renderer.a.i()) {
            builder.append(" in context of ");
            renderer.Q(packageView.j, builder, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object R(F2.P_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        g3.g.p((g3.g) this.value, descriptor, builder);
        return Unit.INSTANCE;
    }

    @Override
    public void S(int i, float f) {
    }

    @Override
    public Object T(y_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Only the descriptor's name is written, with no keyword or modifiers.
        builder.append(descriptor.getName());
        return Unit.INSTANCE;
    }

    /**
     * Applies a shortcut update in the order remove, add, disable, enable, skipping each list that
     * is null or empty. Because removal runs before adding, a shortcut listed in both h and i ends
     * up added.
     */
    @Override
    public void onSuccess(Object output) {
        ShortcutUpdate shortcutUpdate = (ShortcutUpdate) output;
        List list = shortcutUpdate.h;
        ShortcutManager shortcutManager = (ShortcutManager) this.value;
        if (list != null && !list.isEmpty()) {
            shortcutManager.removeDynamicShortcuts(list);
        }
        list = shortcutUpdate.i;
        if (list != null && !list.isEmpty()) {
            shortcutManager.addDynamicShortcuts(list);
        }
        list = shortcutUpdate.j;
        if (list != null && !list.isEmpty()) {
            shortcutManager.disableShortcuts(list);
        }
        List list2 = shortcutUpdate.k;
        if (list2 != null && !list2.isEmpty()) {
            shortcutManager.enableShortcuts(list2);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 13 holds the shortcuts activity. Every other kind completes a TaskCompletionSource.
        switch (this.kind) {
            case 13:
                boolean e = task.isSuccessful();
                PlayGamesAppShortcutsActivity playGamesAppShortcutsActivity = (PlayGamesAppShortcutsActivity) this.value;
                // On success the Intent from the task is started for a result. On failure the
                // exception is logged and the activity finishes rather than staying open.
                if (e) {
                    playGamesAppShortcutsActivity.startActivityForResult((Intent) task.getResult(), 1005000000);
                    return;
                }
                Log.e("PGShortcutsActivity", "Failed to access intent.", task.getException());
                playGamesAppShortcutsActivity.finish();
                return;
            default:
                boolean e2 = task.isSuccessful();
                TaskCompletionSource completionSource = (TaskCompletionSource) this.value;
                if (e2) {
                    // A successful task becomes a GamesResult with a success status carrying the
                    // ShortcutsResult's value.
                    completionSource.setResult(new GamesResult(Status.RESULT_SUCCESS, ((ShortcutsResult) task.getResult()).value));
                    return;
                }
                Exception c = task.getException();
                // A failure carrying an ApiException is turned into a result with its status rather than an
                // error. Other exceptions fail the completion source.
                if (c instanceof ApiException) {
                    Status status = ((ApiException) c).getStatus();
                    // The ApiException's status code must be positive; otherwise checkArgument
                    // throws IllegalArgumentException before the completion source is set.
                    Preconditions.checkArgument(status.getStatusCode() > 0);
                    completionSource.setResult(new GamesResult(status, null));
                    return;
                }
                // checkNotNull throws if the failed task carries no exception, so setException is
                // never handed null.
                Preconditions.checkNotNull(c);
                completionSource.setException(c);
                return;
        }
    }

    @Override
    public void a(MenuBuilder menu, boolean allMenusAreClosing) {
        // For SubMenuBuilder menus, z.k().c(false) runs before the callback is told.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).z.k().c(false);
        }
        // The presenter's l callback is optional; with none set, the close is not reported any
        // further.
        MenuPresenterCallback callback = ((ActionMenuPresenter) this.value).l;
        if (callback != null) {
            callback.a(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean b(MenuBuilder subMenu) {
        boolean z = false;
        ActionMenuPresenter j_2 = (ActionMenuPresenter) this.value;
        // The presenter's own j menu returns false without consulting the callback. Any other
        // submenu gets the callback's answer, or false when there is no callback.
        if (subMenu == j_2.j) {
            return false;
        }
        MenuPresenterCallback callback = j_2.l;
        if (callback != null) {
            z = callback.b(subMenu);
        }
        return z;
    }

    @Override
    public AnnotationArrayArgumentVisitor b0(e3.g name) {
        // Only an argument whose name's b() text equals b gets an array visitor (an
        // AnnotationArrayArgumentVisitorImpl over this with 2). Any other name gets null, so that
        // array is not visited.
        if ("b".equals(name.b())) {
            return new AnnotationArrayArgumentVisitorImpl(this, 2);
        }
        return null;
    }

    @Override
    public void d() {
    }

    /**
     * Finds the class descriptor for a Java class. A nested class first resolves its declaring
     * class by recursion, then looks its own name up in that descriptor's scope V(). A top-level
     * class goes through the first package fragment that the provider returns for the parent of
     * c(). Example for A.B.C: A is found through the fragment, B is looked up in A's scope, then C
     * in B's scope.
     */
    public F2.e_2 findParentDescriptor(ReflectJavaClass javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        e3.c_2 c = javaClass.c();
        Class declaringClass = javaClass.a.getDeclaringClass();
        ReflectJavaClass outerClass = null;
        if (declaringClass != null) {
            outerClass = new ReflectJavaClass(declaringClass);
        }
        F2.e_2 e_2 = null;
        // Null comes back whenever the enclosing descriptor or its scope is missing, or when the
        // lookup does not yield an F2.e_2.
        if (outerClass != null) {
            F2.e_2 outerDescriptor = findParentDescriptor(outerClass);
            F2.h b;
            MemberScope scope = null;
            if (outerDescriptor != null) {
                scope = outerDescriptor.V();
            }
            if (scope != null) {
                b = scope.b(javaClass.e(), NoLookupLocation.FROM_JAVA_LOADER);
            } else {
                b = null;
            }
            if (b instanceof F2.e_2) {
                e_2 = (F2.e_2) b;
            }
            return e_2;
        }
        e3.c_2 e = c.e();
        Intrinsics.checkNotNullExpressionValue(e, "parent(...)");
        // Only the first fragment is consulted; an empty result makes the method return null.
        LazyJavaPackageFragment packageFragment = (LazyJavaPackageFragment) CollectionsKt.firstOrNull(((PackageFragmentProvider) this.value).a(e));
        if (packageFragment != null) {
            e_2 = packageFragment.q.d.v(javaClass.e(), javaClass);
        }
        return e_2;
    }

    /**
     * Needs the kind 8 InputContentInfo in value.
     */
    public void requestContentPermission() {
        ((InputContentInfo) this.value).requestPermission();
    }

    /**
     * Finds the first stored term compatible with the monomial, removes it and adds its sum with
     * the monomial, then returns at once so the loop never continues over the changed set. With no
     * compatible term the monomial is added as a new one. Every stored element is cast to Monomial
     * for the check, so the set may hold only Monomials. When value is the LinkedHashSet from the
     * int constructor, a merged term moves to the end of the iteration order.
     */
    public void addOrMergeItem(algebra.Monomial monomial) {
        Set set = (Set) this.value;
        for (int i = 0; i < set.size(); i++) {
            algebra.Expression expression = (algebra.Expression) CollectionsKt.elementAt(set, i);
            if (monomial.isCompatible((algebra.Monomial) expression)) {
                set.remove(expression);
                set.add(expression.add(monomial));
                return;
            }
        }
        set.add(monomial);
    }

    /**
     * Indexes the kind 22 type list; an index outside it throws IndexOutOfBoundsException.
     */
    public Q_2 getType(int index) {
        return (Q_2) ((List) this.value).get(index);
    }

    /**
     * Renders a function declaration. Unless t() is true, it writes the modifier block (skipped
     * whole when setting X[5] is on), then fun, type parameters and the W part. After that it
     * always writes the name, value parameters, the X part, the return type as the settings allow,
     * and the where-clause.
     */
    public void renderFunction(u_2 descriptor, StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        g3.g renderer = (g3.g) this.value;
        if (!renderer.t()) {
            if (!((Boolean) renderer.a.g.a(renderer.a, g3.k_2.X[5])).booleanValue()) {
                renderer.A(builder, descriptor, null);
                List contextReceivers = descriptor.z0();
                Intrinsics.checkNotNullExpressionValue(contextReceivers, "getContextReceiverParameters(...)");
                renderer.D(builder, contextReceivers);
                o_2 visibility = descriptor.c();
                Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.i0(visibility, builder);
                renderer.N(descriptor, builder);
                // Setting X[43] gates the L modifiers here and the tailrec, inline, infix and
                // operator words below.
                if (((Boolean) renderer.a.S.a(renderer.a, g3.k_2.X[43])).booleanValue()) {
                    renderer.L(descriptor, builder);
                }
                renderer.T(descriptor, builder);
                if (((Boolean) renderer.a.S.a(renderer.a, g3.k_2.X[43])).booleanValue()) {
                    // "operator" and "infix" are shown only where no overridden function already has them.
                    boolean z = false;
                    if (descriptor.T()) {
                        Collection overridden = descriptor.p();
                        Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                        boolean anyOperator = false;
                        for (Object item : overridden) {
                            if (((u_2) item).T()) {
                                anyOperator = true;
                                break;
                            }
                        }
                        // An overridden function that already has T() hides operator unless
                        // setting X[39] is on. Example: a T() function with no overridden
                        // functions prints operator, but one overriding another T() function
                        // prints it only with X[39].
                        z = !anyOperator || ((Boolean) renderer.a.O.a(renderer.a, g3.k_2.X[39])).booleanValue();
                    }
                    boolean z2 = false;
                    if (descriptor.B0()) {
                        Collection overridden = descriptor.p();
                        Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                        boolean anyInfix = false;
                        for (Object item : overridden) {
                            if (((u_2) item).B0()) {
                                anyInfix = true;
                                break;
                            }
                        }
                        // infix follows the same rule, using B0() on the function and on its
                        // overridden functions.
                        z2 = !anyInfix || ((Boolean) renderer.a.O.a(renderer.a, g3.k_2.X[39])).booleanValue();
                    }
                    renderer.O(builder, descriptor.R(), "tailrec");
                    renderer.O(builder, descriptor.j(), "suspend");
                    renderer.O(builder, descriptor.l(), "inline");
                    renderer.O(builder, z2, "infix");
                    renderer.O(builder, z, "operator");
                } else {
                    // Without setting X[43], suspend is the only one of these words considered.
                    renderer.O(builder, descriptor.j(), "suspend");
                }
                renderer.K(descriptor, builder);
                // In w() mode, two marker comments flag the N() and h0() cases.
                if (renderer.w()) {
                    if (descriptor.N()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (descriptor.h0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            builder.append(renderer.J("fun"));
            builder.append(" ");
            List typeParameters = descriptor.u();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
            renderer.e0(builder, typeParameters, true);
            renderer.W(descriptor, builder);
        }
        renderer.Q(descriptor, builder, true);
        List valueParameters = descriptor.A0();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        renderer.h0(builder, valueParameters, descriptor.u0());
        renderer.X(descriptor, builder);
        v3.v_2 returnType = descriptor.n();
        // Return type. Nothing is written when setting X[10] is on. With X[9] on it is always
        // written, as [NULL] if missing. Otherwise it is written only when present and C2.i_2.D
        // does not match it with C2.n_2.d.
        if (!((Boolean) renderer.a.l.a(renderer.a, g3.k_2.X[10])).booleanValue()) {
            if (!((Boolean) renderer.a.k.a(renderer.a, g3.k_2.X[9])).booleanValue() && returnType != null) {
                if (!C2.i_2.D(returnType, C2.n_2.d)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.Z(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : renderer.Z(returnType));
            }
        }
        List typeParameters = descriptor.u();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
        renderer.j0(builder, typeParameters);
    }

    @Override
    public Object i(B_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ((g3.g) this.value).Q(descriptor, builder, true);
        return Unit.INSTANCE;
    }

    /**
     * Shuffles a copy of the terms, leaving the set's own order as it was, then joins them. The
     * first term is written through toString, and each later term through signedString unless that
     * text is +0. An empty set gives an empty string, while a joined result that is still empty
     * gives 0. Because of the shuffle, repeated calls can order the terms differently.
     */
    public String randomKey() {
        List terms = CollectionsKt.toMutableList((Set) this.value);
        Collections.shuffle(terms);
        if (terms.size() <= 0) {
            return "";
        }
        String obj = terms.get(0).toString();
        int i = 1;
        while (i < terms.size()) {
            String s;
            if (Intrinsics.areEqual(((algebra.Expression) terms.get(i)).signedString(), "+0")) {
                s = obj;
            } else {
                s = Intrinsics.stringPlus(obj, ((algebra.Expression) terms.get(i)).signedString());
            }
            i++;
            obj = s;
        }
        return Intrinsics.areEqual(obj, "") ? "0" : obj;
    }

    /**
     * Same joining rule as randomKey but in the set's own iteration order, so an unchanged set
     * always gives the same text. Example: if the terms print as 3x, +0 and -2y, the result is
     * 3x-2y.
     */
    public String joinNonZeroKeys() {
        Set set = (Set) this.value;
        if (set.size() <= 0) {
            return "";
        }
        String algebra_Expression = CollectionsKt.elementAt(set, 0).toString();
        int i = 1;
        while (i < set.size()) {
            String s;
            if (Intrinsics.areEqual(((algebra.Expression) CollectionsKt.elementAt(set, i)).signedString(), "+0")) {
                s = algebra_Expression;
            } else {
                s = Intrinsics.stringPlus(algebra_Expression, ((algebra.Expression) CollectionsKt.elementAt(set, i)).signedString());
            }
            i++;
            algebra_Expression = s;
        }
        return Intrinsics.areEqual(algebra_Expression, "") ? "0" : algebra_Expression;
    }

    @Override
    public Object f(H_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        g3.g renderer = (g3.g) this.value;
        F packageFragment = (F) descriptor;
        // Writes the fragment's l name labelled package-fragment. When renderer.a.i() is true it
        // adds in and the containing declaration, rendered through Q with false.
        renderer.U(packageFragment.l, "package-fragment", builder);
        if (renderer.a.i()) {
            builder.append(" in ");
            renderer.Q(packageFragment.m_3(), builder, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * The ContentInfo accessors h, e, o and u read straight from the wrapped kind 6 ContentInfo.
     */
    @Override
    public ClipData h() {
        return ((ContentInfo) this.value).getClip();
    }

    /**
     * Renders a type alias as annotations, visibility, modifiers, typealias, the name and type
     * parameters, then = and the type returned by T0(). Returns Unit.
     */
    @Override
    public Object r(W_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        g3.g renderer = (g3.g) this.value;
        renderer.A(builder, descriptor, null);
        AbstractTypeAliasDescriptor typeAlias = (AbstractTypeAliasDescriptor) descriptor;
        o_2 visibility = typeAlias.m;
        Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
        renderer.i0(visibility, builder);
        renderer.L(descriptor, builder);
        builder.append(renderer.J("typealias"));
        builder.append(" ");
        renderer.Q(descriptor, builder, true);
        renderer.e0(builder, typeAlias.s(), false);
        renderer.B(descriptor, builder);
        builder.append(" = ").append(renderer.Z(((AbbreviatedType) descriptor).T0()));
        return Unit.INSTANCE;
    }

    @Override
    public Object z(TypeParameterDescriptor descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ((g3.g) this.value).c0(descriptor, builder, true);
        return Unit.INSTANCE;
    }

    /**
     * Takes the oldest pending launch from the queue, so results are matched to launches first in,
     * first out; with none pending the result is logged and dropped. The fragment is looked up by
     * the stored h string and receives the stored i value together with the result code and data.
     */
    @Override
    public void onActivityResult(Object input) {
        ActivityResult result = (ActivityResult) input;
        FragmentManager fragmentManager = (FragmentManager) this.value;
        LaunchedFragmentInfo launched = (LaunchedFragmentInfo) fragmentManager.C_3.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String str = launched.h;
        Fragment fragment = fragmentManager.c.h(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
        } else {
            fragment.v(launched.i, result.getResultCode(), result.getData());
        }
    }

    @Override
    public Object w(N_2 descriptor, Object output) {
        StringBuilder builder = (StringBuilder) output;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        renderAccessor(descriptor, builder, "setter");
        return Unit.INSTANCE;
    }

    /**
     * Neighbor function for a depth-first walk over classes. Each direct supertype is mapped to
     * its class descriptor, replaced through owner.f when that returns non-null. Supertypes whose
     * classifier is missing or is not an F2.e_2 are dropped.
     */
    @Override
    public Iterable x(Object classDescriptor) {
        F2.h classDescriptor2 = (F2.e_2) classDescriptor;
        JvmBuiltInsCustomizer owner = (JvmBuiltInsCustomizer) this.value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Iterable<v3.v_2> supertypes = classDescriptor2.M().c();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        ArrayList arrayList = new ArrayList();
        for (v3.v_2 supertype : supertypes) {
            F2.h b = supertype.y0().b();
            F2.h a = null;
            if (b != null) {
                a = b.a();
            }
            F2.e_2 superclass = a instanceof F2.e_2 ? (F2.e_2) a : null;
            F2.e_2 mapped = null;
            if (superclass != null) {
                mapped = owner.f(superclass);
                if (mapped == null) {
                    mapped = superclass;
                }
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    /**
     * Names the profile-install result code and logs it. Codes 6, 7 and 8 log at error level with
     * the serializable as the cause, so for those codes it must be a Throwable or null or the cast
     * throws. All other codes log at debug level, unknown ones with an empty message, and the code
     * then becomes the receiver's result code.
     */
    @Override
    public void logResult(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(i);
    }

    @Override
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object t(u_2 descriptor, Object output) {
        renderFunction(descriptor, (StringBuilder) output);
        return Unit.INSTANCE;
    }

    @Override
    public int e() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public int o() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo u() {
        return (ContentInfo) this.value;
    }

    /**
     * The renderer's H setting picks the style. Ordinal 0 writes modifiers, then getter for or
     * setter for and the property itself; ordinal 1 renders the accessor like a function; any
     * other ordinal writes nothing.
     */
    public void renderAccessor(O_2 accessor, StringBuilder builder, String keyword) {
        g3.g renderer = (g3.g) this.value;
        switch (((g3.p_2) renderer.a.H.a(renderer.a, g3.k_2.X[32])).ordinal()) {
            case 0:
                renderer.L(accessor, builder);
                builder.append(keyword.concat(" for "));
                F2.P_2 property = ((PropertyAccessorDescriptorImpl) accessor).R0();
                Intrinsics.checkNotNullExpressionValue(property, "getCorrespondingProperty(...)");
                g3.g.p(renderer, property, builder);
                return;
            case 1:
                renderFunction(accessor, builder);
                return;
        }
    }

    @Override
    public void j(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.value;
        ActionMenuPresenter presenter = null;
        if (presenter == null || !presenter.j()) {
            Iterator it = Collections.emptyIterator();
            while (it.hasNext()) {
                ((MenuProviderHolder) it.next()).a.s();
            }
        }
    }

    @Override
    public boolean l(MenuBuilder menu, MenuItem item) {
        ((Toolbar) this.value).getClass();
        return false;
    }
}
