package app.exercise;

import jalroLia.TablaLideres;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.chart.ButtonView;
import app.chart.ExerciseButton;
import app.chart.ImageCard;
import app.chart.LeaderboardFloatingButton;
import app.chart.MenuButtonList;
import com.minevan.mathemaclicks.R;
import databinding.ExerciseBinding;
import androidx.appcompat.app.ActionBar;
import notificaciones.NotificationService;
import kotlin.jvm.functions.Function1;
import policy.LeaderboardDialogPolicy;

/**
 * Superclase abstracta para las actividades que presentan ejercicios de una lista.
 *
 * <p>Se encarga de la configuración inicial de la interfaz de usuario, la creación de la lista de
 * botones, el botón de la tabla de clasificación y el servicio de notificaciones.</p>
 *
 * <p>Las subclases indican los elementos con los que se pobla la lista de botones.</p>
 */
public abstract class ExerciseActivity extends TablaLideres {

    /**
     * Elementos con los que se crean los botones de la lista de ejercicios.
     */
    public final Object[] args;

    /**
     * Un entero que representa el ID de recurso del ejercicio actual.
     */
    public final int resourceId;

    /**
     * El nombre de la entrada del recurso (resource entry name) del ejercicio actual.
     */
    public String resourceName;

    /**
     * Binding para el layout de la actividad, proporcionado por View Binding.
     */
    public ExerciseBinding binding;

    /**
     * Contexto de la UI
     */
    public UiContext uiContext;

    /**
     * Política por defecto de la actividad.
     */
    public final LeaderboardDialogPolicy dataSource = new LeaderboardDialogPolicy(15, this);

    /**
     * Constructor de la clase {@code ExerciseActivity}.
     *
     * <p>Inicializa el nombre del recurso con una cadena vacía.</p>
     */
    public ExerciseActivity(Object[] array, int resourceId) {

        // The array is kept as given and only read in onCreate, where each element becomes a
        // button in the exercise list.
        this.args = array;
        this.resourceId = resourceId;
        // The empty name keeps getNombreJugador non-null until onCreate replaces it with the entry
        // name of resourceId.
        resourceName = "";

    }

    /**
     * Devuelve el contexto de la UI
     * @return la instancia contextoUI inicalizada.
     */
    @Override
    public final UiContext getUiContext(){
        // This is null until onCreate builds it, so it must not be used before onCreate runs.
        return uiContext;
    }

    @Override
    public final Function1<Long, Object> getDefaultPolicy() {
        return dataSource;
    }

    /**
     * Obtiene el nombre del recurso del ejercicio actual.
     *
     * @return El nombre de la entrada del recurso.
     */
    @Override
    public final String getNombreJugador() {
        return resourceName;
    }

    /**
     * Método llamado cuando la actividad está siendo creada por primera vez.
     *
     * <p>Aquí se realiza la configuración principal de la actividad: se infla el layout,
     * se configura el contexto de la UI, se crea la lista de ejercicios con navegación,
     * se añade el botón de resumen si es aplicable, y se inicia el servicio de notificaciones.</p>
     *
     * @param savedInstanceState Si la actividad se está recreando a partir de un estado previamente
     * guardado, este es ese estado.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first, as Android requires, before the layout and views are
        // built.
        super.onCreate(savedInstanceState);

        // Inicializar el binding.
        this.binding = ExerciseBinding.inflate(getLayoutInflater());
        setContentView(this.binding.rootView);

        // Obtener contexto para las vistas
        ConstraintLayout clRootView = binding.constraintLayout;
        CoordinatorLayout clDown = binding.coordinatorLayout;
        // This must be assigned before any getUiContext() call below, or those calls would get
        // null.
        uiContext = new UiContext(this, clRootView, clDown, null);

        // getResourceEntryName throws Resources.NotFoundException if resourceId is not a valid
        // resource.
        this.resourceName = getResources().getResourceEntryName(this.resourceId);

        // ------ Barra superior con imagen ------
        ImageCard imgTitulo = new ImageCard(getUiContext(), R.drawable.cabecera_menu);

        imgTitulo.image.setLayoutParams(new ConstraintLayout.LayoutParams(getUiContext().getScreenWidth() + 1, ViewGroup.LayoutParams.WRAP_CONTENT));

        imgTitulo.image.setBackgroundColor(getUiContext().getColor(R.color.colorPrimaryDark));

        // ------ Fondo ------
        getUiContext().applyBackground();

        // ------ Lista de botones con navegación ------
        MenuButtonList listaEjercicios = new MenuButtonList(getUiContext());

        // Añadir botones de cada ejercicio.
        listaEjercicios.addButtons(args);

        // Añadir botón de resumen.
        int numeroPreguntas = 0;
        // Only ExerciseButtons whose exercise is a Problem are counted. The summary button is
        // added once, when the second such button is reached, and never when there are fewer than
        // two.
        for (ButtonView x : listaEjercicios) {

            if (x instanceof ExerciseButton exerciseLink) {
                if (exerciseLink.exercise instanceof Problem)
                    numeroPreguntas++;
            }

            if (numeroPreguntas >= 2) {

                listaEjercicios.addSummaryButton();

                // Leaving right after the add keeps it to a single summary button and stops
                // walking the list once it has changed.
                break;

            }

        }

        // Tabla de líderes.
        LeaderboardFloatingButton botonTablaLideres = new LeaderboardFloatingButton(this);

        // Configurar layouts.
        ChainConstraintSet cadena = new ChainConstraintSet(imgTitulo, listaEjercicios);

        // ------ Servicio de notificaciones ------
        startService(new Intent(this, NotificationService.class));

        ActionBar actionBar = wrappedActionBar();

        // There may be no action bar, and m0 is called only when one exists.
        if (actionBar != null)
            actionBar.hide();

        // Fondo de la ventana.
        Bitmap fondoBitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        // A 24x24 bitmap filled with one colour serves as a plain window background. Passing the
        // resources lets the drawable take its density from them.
        fondoBitmap.eraseColor(getColor(R.color.app_background));
        Resources resources = getResources();

        BitmapDrawable fondo = new BitmapDrawable(resources, fondoBitmap);
        getWindow().setBackgroundDrawable(fondo);

    }

}
