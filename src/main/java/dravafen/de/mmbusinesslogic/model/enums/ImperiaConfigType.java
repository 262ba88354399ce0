package dravafen.de.mmbusinesslogic.model.enums;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * The parts of the start page that the content system configures.
 */
public enum ImperiaConfigType implements RepositoryType {
    TILES,
    SLIDES
}
