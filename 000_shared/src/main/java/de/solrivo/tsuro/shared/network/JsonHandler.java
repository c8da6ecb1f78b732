package de.solrivo.tsuro.shared.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.emfjson.jackson.databind.deser.EDataTypeDeserializer;
import org.emfjson.jackson.module.EMFModule;
import org.emfjson.jackson.resource.JsonResource;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import de.dalremex.swt.swtpra2017.swtinterface.FinishedReason;
import de.dalremex.swt.swtpra2017.swtinterface.GameState;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

/**
 * Turns objects of the interface model into one line of JSON text and back.
 * Every reference in the model is non-containment, so a message is written as the
 * first root of one resource, followed by every object it references (transitively)
 * as further roots; the references between them are written as "$ref"s into that resource.
 */
public class JsonHandler {

	/** Without indentation, so every message is one line. */
	private static final ObjectMapper MAPPER = createMapper();

	/**
	 * The URI only names the resource; text is read from and written to streams, never to this
	 * location.
	 */
	private static final URI RESOURCE_URI = URI.createURI("message.json");

	private JsonHandler() {
	}

	/**
	 * @param message an object of the interface model
	 * @return the message and every object it references as one line of JSON
	 */
	public static String toJson(EObject message) {
		// collect the message and everything it references, in a fixed order
		LinkedHashSet<EObject> objects = new LinkedHashSet<>();
		// A breadth-first walk; the set skips objects already seen, so reference cycles end the
		// loop and the message stays first.
		List<EObject> open = new ArrayList<>();
		open.add(message);
		while (!open.isEmpty()) {
			EObject object = open.remove(0);
			if (objects.add(object)) {
				open.addAll(object.eCrossReferences());
			}
		}
		// copies, so the caller's objects are not moved into this resource
		Resource resource = newResource();
		// copyAll copies the objects as one group, so references among them point at the copies
		// and are written as "$ref"s within this resource.
		resource.getContents().addAll(EcoreUtil.copyAll(objects));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, null);
		} catch (IOException e) {
			throw new IllegalStateException("Could not serialize " + message, e);
		}
		// Decoded as UTF-8, the charset fromJson encodes with, so both ends read the same text.
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * @param json text written by {@link #toJson(EObject)}
	 * @return the message (the first root) with its references resolved
	 * @throws IOException if the text is no such message
	 */
	public static EObject fromJson(String json) throws IOException {
		Resource resource = newResource();
		try {
			resource.load(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), null);
		} catch (RuntimeException e) {
			throw new IOException("Could not read message: " + json, e);
		}
		if (resource.getContents().isEmpty()) {
			throw new IOException("Empty message: " + json);
		}
		// Further roots are only the objects the message references.
		return resource.getContents().get(0);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ObjectMapper createMapper() {
		// emfjson reads only Java enums as enumerators; the model's enums are JDK 1.4 style classes
		SimpleModule enums = new SimpleModule();
		// The raw cast lets the one deserializer type be registered for each enum class.
		enums.addDeserializer(GameState.class, (JsonDeserializer) new EDataTypeDeserializer());
		enums.addDeserializer(FinishedReason.class, (JsonDeserializer) new EDataTypeDeserializer());
		// default values are written too, so a configuration file shows every value
		EMFModule module = new EMFModule();
		module.configure(EMFModule.Feature.OPTION_SERIALIZE_DEFAULT_VALUE, true);
		return new ObjectMapper().registerModule(module).registerModule(enums);
	}

	private static Resource newResource() {
		// the package must be registered so the eClass URIs resolve
		Tsuro_InterfacePackage.eINSTANCE.eClass();
		Resource resource = new JsonResource(RESOURCE_URI, MAPPER);
		// A fresh resource set per call, so two messages never share objects.
		new ResourceSetImpl().getResources().add(resource);
		return resource;
	}
}
