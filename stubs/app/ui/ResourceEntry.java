package app.ui;

import androidx.core.content.res.FontResourcesParserCompat;

/** Stands for androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry. */
public interface ResourceEntry extends FontResourcesParserCompat.FamilyResourceEntry {
}
