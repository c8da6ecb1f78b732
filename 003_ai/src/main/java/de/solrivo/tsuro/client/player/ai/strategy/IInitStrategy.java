/*
 * Exposes initialization-phase results: the first tile placement and the token's starting gate.
 */
package de.solrivo.tsuro.client.player.ai.strategy;

import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Placement;

public interface IInitStrategy
{
	Placement getResultFirstPlacement( );

	Gate getResultToken( );
}
