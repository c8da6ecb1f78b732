package de.dalremex.swt.swtpra2017.swtinterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Finished Reason</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getFinishedReason()
 * @model
 * @generated
 */
public final class FinishedReason extends AbstractEnumerator
{
  public static final int DEFAULT = 0;

  public static final int ABORTED = 1;

  public static final int EVERYBODY_DIED = 2;

  public static final int LAST_ONE_STANDING = 3;

  public static final FinishedReason DEFAULT_LITERAL = new FinishedReason(DEFAULT, "DEFAULT", "DEFAULT");

  public static final FinishedReason ABORTED_LITERAL = new FinishedReason(ABORTED, "ABORTED", "ABORTED");

  public static final FinishedReason EVERYBODY_DIED_LITERAL = new FinishedReason(EVERYBODY_DIED, "EVERYBODY_DIED", "EVERYBODY_DIED");

  public static final FinishedReason LAST_ONE_STANDING_LITERAL = new FinishedReason(LAST_ONE_STANDING, "LAST_ONE_STANDING", "LAST_ONE_STANDING");

  private static final FinishedReason[] VALUES_ARRAY =
    new FinishedReason[]
    {
      DEFAULT_LITERAL,
      ABORTED_LITERAL,
      EVERYBODY_DIED_LITERAL,
      LAST_ONE_STANDING_LITERAL,
    };

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  public static FinishedReason get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      FinishedReason result = VALUES_ARRAY[i];
      if (result.getLiteral().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static FinishedReason getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      FinishedReason result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  public static FinishedReason get(int value)
  {
    switch (value)
    {
      case DEFAULT: return DEFAULT_LITERAL;
      case ABORTED: return ABORTED_LITERAL;
      case EVERYBODY_DIED: return EVERYBODY_DIED_LITERAL;
      case LAST_ONE_STANDING: return LAST_ONE_STANDING_LITERAL;
    }
    return null;
  }

  private FinishedReason(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //FinishedReason
