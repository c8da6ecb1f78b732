package de.dalremex.swt.swtpra2017.swtinterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Game State</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGameState()
 * @model
 * @generated
 */
public final class GameState extends AbstractEnumerator
{
  public static final int NOT_STARTED = 0;

  public static final int RUNNING = 1;

  public static final int PAUSED = 2;

  public static final int FINISHED = 3;

  public static final GameState NOT_STARTED_LITERAL = new GameState(NOT_STARTED, "NOT_STARTED", "NOT_STARTED");

  public static final GameState RUNNING_LITERAL = new GameState(RUNNING, "RUNNING", "RUNNING");

  public static final GameState PAUSED_LITERAL = new GameState(PAUSED, "PAUSED", "PAUSED");

  public static final GameState FINISHED_LITERAL = new GameState(FINISHED, "FINISHED", "FINISHED");

  private static final GameState[] VALUES_ARRAY =
    new GameState[]
    {
      NOT_STARTED_LITERAL,
      RUNNING_LITERAL,
      PAUSED_LITERAL,
      FINISHED_LITERAL,
    };

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  public static GameState get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      GameState result = VALUES_ARRAY[i];
      if (result.getLiteral().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static GameState getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      GameState result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  public static GameState get(int value)
  {
    switch (value)
    {
      case NOT_STARTED: return NOT_STARTED_LITERAL;
      case RUNNING: return RUNNING_LITERAL;
      case PAUSED: return PAUSED_LITERAL;
      case FINISHED: return FINISHED_LITERAL;
    }
    return null;
  }

  private GameState(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //GameState
