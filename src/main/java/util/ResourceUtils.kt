package util

import android.app.Activity
import app.exercise.ContextProvider
import ui.PanelState

object ResourceUtils {
	/** The title of the screen behind the provider. */
	@JvmStatic
	fun titleOf(provider: ContextProvider): String = (provider.getContext() as? Activity)?.title?.toString() ?: ""
	
	/** Whether a string resource is called name. */
	@JvmStatic
	fun hasName(provider: ContextProvider, name: String): Boolean =
		provider.getContext().resources.getIdentifier(name, "string", provider.getContext().packageName) != 0
	
	/** The id of the string resource called key, 0 when there is none. */
	@JvmStatic
	fun identifierOf(panel: PanelState, key: String): Int =
		panel.getContext().resources.getIdentifier(key, "string", panel.getContext().packageName)

	/** The entry name of the summary group's title (R.string.grupoDeProblemas): group keys start with it and "_". */
	@JvmStatic
	fun prefix(provider: ContextProvider): String =
		provider.getContext().resources.getResourceEntryName(com.minevan.mathemaclicks.R.string.grupoDeProblemas)
	
	/** Whether name is a group key ("<prefix>_..."). */
	@JvmStatic
	fun hasPrefix(provider: ContextProvider, name: String): Boolean = name.startsWith(prefix(provider) + "_")
	
	/** The id of the string resource called name, 0 when there is none. */
	@JvmStatic
	fun identifierOf(provider: ContextProvider, name: String): Int =
		provider.getContext().resources.getIdentifier(name, "string", provider.getContext().packageName)

	// EmojiCompat's metadata-loader callback, merged under this name (app.behavior.DispatchRunnable
	// kind 13, a library leftover): no emoji font is loaded here, so both outcomes are dropped.
	fun onLoaded(metadata: emoji.EmojiGlyphData?) {}

	fun onFailed(error: Throwable?) {}

	/** MetadataListReader.read: the mapped font file is handed on as the metadata source. */
	@JvmStatic
	fun readMetadata(buffer: java.nio.MappedByteBuffer): java.nio.ByteBuffer = buffer
}
