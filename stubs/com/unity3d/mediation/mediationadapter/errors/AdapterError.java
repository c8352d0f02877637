// Stand-in for the mediation SDK's AdapterError (type only): an adapter failure reported to tracking.
package com.unity3d.mediation.mediationadapter.errors;

public class AdapterError {
}
